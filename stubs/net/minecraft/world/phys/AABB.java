// Stand-in game API.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB m_82383_(Vec3 v) { return new AABB(minX + v.f_82479_, minY + v.f_82480_, minZ + v.f_82481_, maxX + v.f_82479_, maxY + v.f_82480_, maxZ + v.f_82481_); }
}
