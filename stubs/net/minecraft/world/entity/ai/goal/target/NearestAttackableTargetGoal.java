// Stand-in game API.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final Predicate<LivingEntity> selector;
    private LivingEntity found;

    /**
     * Interval, mustSee and mustReach are ignored; Minecraft checks only on a random chance set by
     * the interval and can demand sight or reach.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        this.mob = mob;
        this.targetType = targetType;
        this.selector = selector;
    }

    @Override
    public boolean m_8036_() {
        double range = mob.m_21051_(Attributes.f_22277_).getValue();
        found = mob.m_9236_().entities.stream().filter(e -> e != mob && targetType.isInstance(e) && e.m_20280_(mob) <= range * range)
                .map(e -> (LivingEntity) e).filter(e -> selector == null || selector.test(e))
                .min(Comparator.comparingDouble(e -> e.m_20280_(mob))).orElse(null);
        return found != null;
    }

    @Override
    public void m_8056_() { mob.target = found; }

    @Override
    public void m_8041_() { mob.target = null; }
}
