// Stand-in game API.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    // Flags go unlocked: the mod's goals share none.
    public void m_7021_(EnumSet<Flag> flags) {}
    public abstract boolean m_8036_();
    public boolean m_8045_() { return m_8036_(); }
    public void m_8056_() {}
    public void m_8041_() {}
    public void m_8037_() {}
    public boolean m_183429_() { return false; }

    public enum Flag { MOVE, LOOK, TARGET }
}
