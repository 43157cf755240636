// Stand-in game API.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    public LivingEntity target;
    protected int f_21364_;
    protected MoveControl f_21342_ = new MoveControl(this);
    private int tickCount;

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); m_8099_(); }
    protected void m_8099_() {}
    public LivingEntity m_5448_() { return target; }
    public MoveControl m_21566_() { return f_21342_; }
    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22277_, 16).m_22268_(Attributes.f_22279_, 0.7); }
    protected boolean m_8028_() { return false; }
    public int m_5792_() { return 4; }

    public <T extends Mob> T m_21406_(EntityType<T> type, boolean keepEquipment) {
        T mob = type.create(m_9236_());
        // Copies only the position and ignores keepEquipment; Minecraft's conversion also carries
        // the name, baby state and, when asked, the equipment.
        mob.m_6034_(m_20185_(), m_20186_(), m_20189_());
        m_9236_().entities.remove(this);
        m_9236_().m_7967_(mob);
        return mob;
    }

    @Override
    protected void aiStep() {
        if (m_9236_().f_46443_) return;
        boolean full = tickCount++ % 2 == 0;
        f_21346_.tick(full);
        f_21345_.tick(full);
        f_21342_.m_8126_();
    }
}
