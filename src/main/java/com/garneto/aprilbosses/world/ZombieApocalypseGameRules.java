/*
 * Declares a boolean game rule in the mob category that is off by default, and reports whether it
 * is on in a level's rules.
 */
package com.garneto.aprilbosses.world;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ZombieApocalypseGameRules {
    public static final GameRules.Key<GameRules.BooleanValue> ZOMBIE_APOCALYPSE = GameRules.m_46189_("zombieApocalypse", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(false));

    public static void ensureRegistered() {
        // Static field initializer registers the rule; calling this forces class init.
    }

    /**
     * The rule is read fresh on every call, so a change to it shows at the next check.
     */
    public static boolean isActive(Level level) {
        return level.m_46469_().m_46207_(ZOMBIE_APOCALYPSE);
    }
}
