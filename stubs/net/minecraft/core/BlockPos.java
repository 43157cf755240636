// Stand-in game API.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos m_121955_(Vec3i o) { return new BlockPos(m_123341_() + o.m_123341_(), m_123342_() + o.m_123342_(), m_123343_() + o.m_123343_()); }
}
