// Stand-in game API.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    public final EntityType<?> type;
    public int remainingFireTicks;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private final Level level;
    private final RandomSource random = new RandomSource();
    private double x, y, z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private float yRot;

    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); }
    /**
     * Applies the whole velocity with no block collision, unlike Minecraft, where movement runs
     * through collision checks.
     */
    public void tick() { x += deltaMovement.f_82479_; y += deltaMovement.f_82480_; z += deltaMovement.f_82481_; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 movement) { deltaMovement = movement; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20227_(double scale) { return y + type.dimensions.height() * scale; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public AABB m_20191_() { double r = type.dimensions.width() / 2; return new AABB(x - r, y, z - r, x + r, y + type.dimensions.height(), z + r); }
    public double m_20280_(Entity e) { return (x - e.x) * (x - e.x) + (y - e.y) * (y - e.y) + (z - e.z) * (z - e.z); }
    /**
     * Ignores pitch and partialTick, so y is always 0; Minecraft's view vector also tilts with the
     * x rotation.
     */
    public Vec3 m_20252_(float partialTick) { double r = Math.toRadians(-yRot); return new Vec3(Math.sin(r), 0, Math.cos(r)); }
    public Level m_9236_() { return level; }
    public boolean m_20067_() { return false; }
    public RandomSource m_217043_() { return random; }
    public boolean m_6060_() { return remainingFireTicks > 0; }
    public void m_20095_() { remainingFireTicks = 0; }
    public boolean m_20147_() { return false; }
    public boolean m_6673_(DamageSource source) { return m_20147_() && !source.m_269533_(DamageTypeTags.f_268738_); }
    protected void m_8097_() {}
    public void m_7380_(CompoundTag tag) {}
    public void m_7378_(CompoundTag tag) {}
    /**
     * Minecraft's base Entity returns NEUTRAL here; only monsters report HOSTILE.
     */
    public SoundSource m_5720_() { return SoundSource.HOSTILE; }
}
