/*
 * A hostile flying boss that fires volleys of large fireballs at players. The goals added in
 * m_8099_ drive it: FloatTowardsPlayerGoal picks a destination near the nearest player and hands
 * it to AngryGhastMoveControl, which nudges the velocity toward that point while the straight path
 * stays clear. AngryGhastLookGoal turns the body toward the target or the direction of travel, and
 * AngryGhastShootFireballGoal counts ticks to fire three fireballs per cycle. The shooting goal
 * writes the synced charging flag that the client renderer reads. Hits whose direct entity is a
 * LargeFireball and whose responsible entity is a Player stop before the parent's damage handling,
 * and the explosion power persists through save data.
 */
package com.garneto.aprilbosses.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Boss ghast that mimics vanilla ghast fireball behavior but takes no damage from fireballs reflected by players.
 */
public class AngryGhast extends FlyingMob implements Enemy {
    /**
     * This is synced entity data so the client renderer can read the charging state; m_8097_ sets
     * its default to false.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_CHARGING = SynchedEntityData.m_135353_(AngryGhast.class, EntityDataSerializers.f_135035_);
    /**
     * The explosion power handed to each fireball starts at 3 and only changes when it is loaded
     * from save data.
     */
    private static final byte DEFAULT_EXPLOSION_POWER = 3;
    private int explosionPower = DEFAULT_EXPLOSION_POWER;

    public AngryGhast(EntityType<? extends AngryGhast> type, Level level) {
        super(type, level);
        this.f_21364_ = 50;
        // Installs AngryGhastMoveControl as this mob's move controller, so the wanted positions
        // set by FloatTowardsPlayerGoal are followed by its collision-checked stepping.
        this.f_21342_ = new AngryGhastMoveControl(this);
    }
    
    @Override
    protected void m_8099_() {
        // Lower numbers win conflicts. The look and shoot goals share priority 7 but claim
        // different flags (LOOK versus none), so they can run alongside the MOVE-flagged float
        // goal.
        this.f_21345_.m_25352_(5, new FloatTowardsPlayerGoal(this));
        this.f_21345_.m_25352_(7, new AngryGhastLookGoal(this));
        this.f_21345_.m_25352_(7, new AngryGhastShootFireballGoal(this));
        // Target selection only considers players, and both the look goal and the shoot goal read
        // the target this goal sets.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, null));
    }
    
    public boolean isCharging() {
        return this.f_19804_.m_135370_(DATA_IS_CHARGING);
    }
    
    public void setCharging(boolean charging) {
        this.f_19804_.m_135381_(DATA_IS_CHARGING, charging);
    }
    
    public int getExplosionPower() {
        return this.explosionPower;
    }
    
    @Override
    protected boolean m_8028_() {
        return true;
    }
    
    /**
     * The fireball type alone is not enough: this ghast's own fireballs are created with the ghast
     * as their owner, so they only match once a Player is reported as the responsible entity.
     */
    private static boolean isReflectedFireball(DamageSource damageSource) {
        return damageSource.m_7640_() instanceof LargeFireball && damageSource.m_7639_() instanceof Player;
    }
    
    @Override
    public boolean m_6673_(DamageSource damageSource) {
        // This parses as (A && !B) || (!reflected && super). For a reflected player fireball the
        // parent check is skipped entirely, so only the first clause can make the result true.
        return this.m_20147_() && !damageSource.m_269533_(DamageTypeTags.f_268738_) || !isReflectedFireball(damageSource) && super.m_6673_(damageSource);
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float amount) {
        // Returning true without calling super reports the hit as handled, while none of the
        // parent's damage handling runs.
        if (isReflectedFireball(damageSource)) {
            return true;
        } else if (this.m_6673_(damageSource)) {
            // Other sources that the immunity check accepts are refused here and never reach the
            // parent.
            return false;
        } else {
            return super.m_6469_(damageSource, amount);
        }
    }
    
    @Override
    protected void m_8097_() {
        // Calling super first keeps the parent's synced entries defined before the charging entry
        // is added.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_IS_CHARGING, false);
    }
    
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 200.0D)
                .m_22268_(Attributes.f_22277_, 200.0D);
    }
    
    @Override
    public SoundSource m_5720_() {
        return SoundSource.HOSTILE;
    }
    
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11919_;
    }
    
    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_11921_;
    }
    
    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11920_;
    }
    
    @Override
    protected float m_6121_() {
        return 5.0F;
    }
    
    @Override
    public int m_5792_() {
        return 1;
    }
    
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The value is cast to a byte, so a power outside -128 to 127 would wrap when saved.
        tag.m_128344_("ExplosionPower", (byte)this.explosionPower);
    }
    
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // The key is read only when this type check passes; otherwise the field keeps its
        // constructed default of 3, so a tag without the key still loads.
        if (tag.m_128425_("ExplosionPower", 99)) {
            this.explosionPower = tag.m_128445_("ExplosionPower");
        }
    }
    
    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return 2.6F;
    }
    
    /**
     * Steers only yaw and body rotation and claims the LOOK flag. m_8036_ and m_183429_ both
     * return true, so the goal is always allowed to run.
     */
    static class AngryGhastLookGoal extends Goal {
        private final AngryGhast ghast;
        
        public AngryGhastLookGoal(AngryGhast ghast) {
            this.ghast = ghast;
            this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
        }
        
        @Override
        public boolean m_8036_() {
            return true;
        }
        
        @Override
        public boolean m_183429_() {
            return true;
        }
        
        @Override
        public void m_8037_() {
            if (this.ghast.m_5448_() == null) {
                Vec3 velocity = this.ghast.m_20184_();
                // With no target, the body faces its velocity: atan2 of the x and z components in
                // radians is negated and multiplied by 57.295776 (180/π) to give degrees. For
                // example, velocity (1, 0, 0) gives π/2, so the yaw is -90.
                this.ghast.m_146922_(-((float)Mth.m_14136_(velocity.f_82479_, velocity.f_82481_)) * 57.295776F);
                this.ghast.f_20883_ = this.ghast.m_146908_();
            } else {
                LivingEntity target = this.ghast.m_5448_();
                // 4096 is 64 squared, so the ghast only turns toward a target closer than 64
                // blocks; beyond that its yaw is left unchanged.
                if (target.m_20280_(this.ghast) < 4096.0D) {
                    double dx = target.m_20185_() - this.ghast.m_20185_();
                    double dz = target.m_20189_() - this.ghast.m_20189_();
                    this.ghast.m_146922_(-((float)Mth.m_14136_(dx, dz)) * 57.295776F);
                    this.ghast.f_20883_ = this.ghast.m_146908_();
                }
            }
        }
    }
    
    /**
     * Moves the ghast by adding small velocity impulses toward the wanted position instead of
     * pathfinding, and checks the straight line for collisions first.
     */
    static class AngryGhastMoveControl extends MoveControl {
        private final AngryGhast ghast;
        private int floatDuration;
        
        public AngryGhastMoveControl(AngryGhast ghast) {
            super(ghast);
            this.ghast = ghast;
        }
        
        @Override
        public void m_8126_() {
            if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
                // This is a post-decrement: the counter drops every tick, and an impulse is
                // applied only once it has reached zero. The counter is then refilled by 2 to 6
                // ticks, since the bound of 5 yields 0 to 4.
                if (this.floatDuration-- <= 0) {
                    this.floatDuration += this.ghast.m_217043_().m_188503_(5) + 2;
                    Vec3 direction = new Vec3(this.f_24975_ - this.ghast.m_20185_(), this.f_24976_ - this.ghast.m_20186_(), this.f_24977_ - this.ghast.m_20189_());
                    double distance = direction.m_82553_();
                    direction = direction.m_82541_();
                    // Each impulse adds 0.1 along the unit direction, so the speed builds up
                    // across impulses. If the line is blocked, the operation switches to WAIT and
                    // no more impulses are applied until a new destination is set.
                    if (this.canReach(direction, Mth.m_14165_(distance))) {
                        this.ghast.m_20256_(this.ghast.m_20184_().m_82549_(direction.m_82490_(0.1D)));
                    } else {
                        this.f_24981_ = MoveControl.Operation.WAIT;
                    }
                }
            }
        }
        
        /**
         * Slides the current bounding box one block at a time along the unit direction and fails
         * at the first blocked position. It tests steps - 1 offsets: distance 3.2 gives ceil 4, so
         * boxes shifted 1, 2 and 3 blocks are checked, and steps of 1 or less check nothing and
         * return true.
         */
        private boolean canReach(Vec3 direction, int steps) {
            AABB aabb = this.ghast.m_20191_();
            
            for(int i = 1; i < steps; ++i) {
                aabb = aabb.m_82383_(direction);
                if (!this.ghast.m_9236_().m_45756_(this.ghast, aabb)) {
                    return false;
                }
            }
            
            return true;
        }
    }
    
    /**
     * Runs whenever there is a target and declares no control flags, so it neither blocks nor is
     * blocked by the look and float goals.
     */
    static class AngryGhastShootFireballGoal extends Goal {
        private final AngryGhast ghast;
        /**
         * The tick counter for one volley cycle. It counts up while the target is in range, goes
         * negative after a volley as a cooldown, and decays only while it is positive.
         */
        public int chargeTime;
        
        public AngryGhastShootFireballGoal(AngryGhast ghast) {
            this.ghast = ghast;
        }
        
        @Override
        public boolean m_8036_() {
            return this.ghast.m_5448_() != null;
        }
        
        @Override
        public void m_8056_() {
            this.chargeTime = 0;
        }
        
        @Override
        public void m_8041_() {
            // Clearing the flag on stop keeps the shooting texture from staying on after the
            // target is lost.
            this.ghast.setCharging(false);
        }
        
        @Override
        public boolean m_183429_() {
            return true;
        }
        
        @Override
        public void m_8037_() {
            LivingEntity target = this.ghast.m_5448_();
            if (target != null) {
                // 10000 is 100 squared, so charging only progresses while the target is within 100
                // blocks and m_142582_ holds for it.
                if (target.m_20280_(this.ghast) < 10000.0D && this.ghast.m_142582_(target)) {
                    Level level = this.ghast.m_9236_();
                    ++this.chargeTime;
                    if (this.chargeTime == 10 && !this.ghast.m_20067_()) {
                        level.m_5898_(null, 1015, this.ghast.m_20183_(), 0);
                    }
                    
                    // The cycle plays the event at tick 10, fires at 20, 25 and 35, then resets to
                    // -60. The next volley's first shot therefore comes 80 in-range ticks later,
                    // counting from -60 up to 20.
                    if (this.chargeTime == 20 || this.chargeTime == 25) {
                        fire(target, level);
                    }
                    
                    if (this.chargeTime == 35) {
                        fire(target, level);
                        this.chargeTime = -60;
                    }
                } else if (this.chargeTime > 0) {
                    // Out of range, a positive charge drains by one per tick and never goes below
                    // 0, while a negative cooldown is held until the target is back in range.
                    --this.chargeTime;
                }
                
                // The renderer shows the shooting texture for counter values 11 through 35, and
                // switches back after the reset to -60.
                this.ghast.setCharging(this.chargeTime > 10);
            }
        }
        
        private void fire(LivingEntity target, Level level) {
            // The spawn point is pushed 4 blocks forward in x and z along the view vector, so the
            // fireball starts ahead of the ghast rather than at its centre.
            Vec3 view = this.ghast.m_20252_(1.0F);
            double dx = target.m_20185_() - (this.ghast.m_20185_() + view.f_82479_ * 4.0D);
            // Vertical aim runs from half a block above the ghast's mid-height to the target's
            // mid-height.
            double dy = target.m_20227_(0.5D) - (0.5D + this.ghast.m_20227_(0.5D));
            double dz = target.m_20189_() - (this.ghast.m_20189_() + view.f_82481_ * 4.0D);
            Vec3 toTarget = new Vec3(dx, dy, dz);
            if (!this.ghast.m_20067_()) {
                level.m_5898_(null, 1016, this.ghast.m_20183_(), 0);
            }
            
            // Normalizing gives the fireball's starting direction a length of 1 whatever the
            // distance to the target.
            Vec3 normalized = toTarget.m_82541_();
            LargeFireball fireball = new LargeFireball(level, this.ghast, normalized.f_82479_, normalized.f_82480_, normalized.f_82481_, this.ghast.getExplosionPower());
            fireball.m_6034_(this.ghast.m_20185_() + view.f_82479_ * 4.0D, this.ghast.m_20227_(0.5D) + 0.5D, fireball.m_20189_() + view.f_82481_ * 4.0D);
            level.m_7967_(fireball);
        }
    }
    
    /**
     * Chooses movement destinations: a point near the nearest player within 200 blocks, or a
     * random point around the ghast when no player is found.
     */
    static class FloatTowardsPlayerGoal extends Goal {
        private final AngryGhast ghast;
        
        public FloatTowardsPlayerGoal(AngryGhast ghast) {
            this.ghast = ghast;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }
        
        @Override
        public boolean m_8036_() {
            MoveControl moveControl = this.ghast.m_21566_();
            if (!moveControl.m_24995_()) {
                return true;
            } else {
                double dx = moveControl.m_25000_() - this.ghast.m_20185_();
                double dy = moveControl.m_25001_() - this.ghast.m_20186_();
                double dz = moveControl.m_25002_() - this.ghast.m_20189_();
                double distanceSq = dx * dx + dy * dy + dz * dz;
                // A new destination is picked when m_24995_ is false, or when the wanted point is
                // within 1 block or farther than 60 blocks (3600 is 60 squared).
                return distanceSq < 1.0D || distanceSq > 3600.0D;
            }
        }
        
        @Override
        public boolean m_8045_() {
            // Returning false ends the goal right after it starts. Each run therefore sets one
            // destination, and m_8036_ decides when the next one comes.
            return false;
        }
        
        @Override
        public void m_8056_() {
            RandomSource random = this.ghast.m_217043_();
            Player player = this.ghast.m_9236_().m_45930_(this.ghast, 200.0D);
            
            if (player == null) {
                // On each axis a random float is mapped through *2 - 1 and scaled by 16, giving an
                // offset of up to 16 blocks either way.
                double x = this.ghast.m_20185_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
                double y = this.ghast.m_20186_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
                double z = this.ghast.m_20189_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
                this.ghast.m_21566_().m_6849_(x, y, z, 1.0D);
            } else {
                // Offsets of 0 to 19 on each axis are added to the player's block position, so
                // destinations always lie at or beyond the player in the positive x, y and z
                // directions.
                BlockPos pos = player.m_20183_().m_121955_(new Vec3i(random.m_188503_(20), random.m_188503_(20), random.m_188503_(20)));
                this.ghast.m_21566_().m_6849_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 1.0D);
            }
        }
    }
}
