// Stand-in game API.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LargeFireball extends Entity {
    private static final EntityType<LargeFireball> TYPE = new EntityType<>(null, new EntityDimensions(1.0F, 1.0F));
    public final Vec3 direction;
    public final int explosionPower;

    public LargeFireball(Level level, LivingEntity shooter, double dx, double dy, double dz, int power) {
        super(TYPE, level);
        m_6034_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_());
        // Keeps the raw direction; the game normalizes it into an acceleration.
        direction = new Vec3(dx, dy, dz);
        explosionPower = power;
    }
}
