package com.garneto.aprilbosses.world;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "aprilbosses")
public class ZombieApocalypseHandler {

    /**
     * A fixed UUID lets later ticks find and remove this exact modifier.
     */
    private static final UUID APOCALYPSE_SPEED_UUID = UUID.fromString("D6F06B5E-5B4A-4E2C-A1A1-7A2C7C123456");
    /**
     * MULTIPLY_BASE with 1.0 adds the base value once, so a base speed of 0.23 becomes 0.46.
     */
    private static final AttributeModifier APOCALYPSE_SPEED_MOD = new AttributeModifier(APOCALYPSE_SPEED_UUID, "Zombie apocalypse speed", 1.0, AttributeModifier.Operation.MULTIPLY_BASE);
    /**
     * Zombies that already received the target goal, so a repeated join event for the same zombie
     * adds no second copy. Weak keys drop a zombie once the game lets go of it.
     */
    private static final Set<Zombie> taggedZombies = Collections.newSetFromMap(new WeakHashMap<>());

    private static boolean isApocalypseZombie(Zombie zombie) {
        return ZombieApocalypseGameRules.isActive(zombie.m_9236_());
    }

    @SubscribeEvent
    public static void onZombieTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Zombie zombie)) {
            return;
        }

        // Runs before the client check so switching the rule off strips the boost from every
        // zombie.
        if (!isApocalypseZombie(zombie)) {
            AttributeInstance speed = zombie.m_21051_(Attributes.f_22279_);
            if (speed != null) {
                speed.m_22120_(APOCALYPSE_SPEED_UUID);
            }
            return;
        }

        Level level = zombie.m_9236_();
        if (level.f_46443_) return;

        // Movement speed boost at night
        AttributeInstance speed = zombie.m_21051_(Attributes.f_22279_);
        if (speed != null) {
            if (!level.m_46461_()) { // Night — speed is active
                // Checked first so each zombie carries at most one copy of the modifier.
                if (speed.m_22111_(APOCALYPSE_SPEED_UUID) == null) {
                    speed.m_22125_(APOCALYPSE_SPEED_MOD);
                }
            } else { // Day — remove the speed modifier
                speed.m_22120_(APOCALYPSE_SPEED_UUID);
            }
        }

        // Put out the fire when burning in daylight under open sky
        if (zombie.m_6060_() && level.m_46461_() && level.m_45527_(zombie.m_20183_())) {
            zombie.m_20095_();
        }
    }

    /**
     * HIGH priority cancels matching hits before normal-priority listeners see them.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLivingAttack(LivingAttackEvent event) {
        if (!(event.getEntity() instanceof Zombie zombie)) {
            return;
        }
        if (!isApocalypseZombie(zombie)) return;
        if (event.getSource().m_269533_(DamageTypeTags.f_268745_)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Keyed on the damage source, not the victim: only hits dealt by a zombie are changed.
        if (!(event.getSource().m_7639_() instanceof Zombie zombie)) {
            return;
        }
        if (!isApocalypseZombie(zombie)) return;
        // Only the server doubles damage, e.g. 3 to 6, and converts the victim.
        if (zombie.m_9236_().f_46443_) return;

        // Damage dealt by an apocalypse zombie is doubled
        event.setAmount(event.getAmount() * 2.0f);

        // Non-zombie mobs hit by an apocalypse zombie are converted
        if (event.getEntity() instanceof Mob mob && !(mob instanceof Zombie)) {
            mob.m_21406_(EntityType.f_20501_, false);
        }
    }

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof Zombie zombie)) {
            return;
        }

        if (event.getLevel().m_5776_()) return;

        // Add the goal only once per zombie
        if (taggedZombies.contains(zombie)) return;
        // The goal is added whatever the rule state; the rule is checked when it tries to start,
        // so toggling needs no re-adding.
        taggedZombies.add(zombie);

        // Add custom AI goal: attack non-zombie living entities, only when the Apocalypse rule is on
        zombie.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<LivingEntity>(zombie, LivingEntity.class, 10, false, true, entity -> !(entity instanceof Zombie)) {
            @Override
            public boolean m_8036_() {
                return isApocalypseZombie(zombie) && super.m_8036_();
            }
        });
    }
}
