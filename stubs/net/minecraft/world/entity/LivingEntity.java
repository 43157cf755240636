// Stand-in game API.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    public float health;
    private final Map<String, AttributeInstance> attributes = new HashMap<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type.attributes == null) throw new IllegalStateException("No attributes registered for " + type);
        type.attributes.base().forEach((key, value) -> attributes.put(key, new AttributeInstance(value)));
        health = (float) m_21051_(Attributes.f_22276_).getValue();
    }

    public AttributeInstance m_21051_(String attribute) { return attributes.get(attribute); }
    /**
     * Only compares levels, where Minecraft's check casts a ray that blocks can stop.
     */
    public boolean m_142582_(Entity e) { return e.m_9236_() == m_9236_(); }
    protected SoundEvent m_7515_() { return null; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected float m_6121_() { return 1.0F; }
    protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.height() * 0.85F; }

    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source))) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(hurt);
        // The event's amount comes straight off health, with no armour, hurt cooldown or death,
        // unlike Minecraft's hurt.
        health -= hurt.getAmount();
        return true;
    }

    @Override
    public void tick() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        aiStep();
        super.tick();
        m_20256_(m_20184_().m_82490_(0.91));
    }

    protected void aiStep() {}
}
