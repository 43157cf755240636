// Stand-in game API.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Zombie extends Mob implements Enemy {
    /**
     * No goals and no burning in daylight, unlike Minecraft's Zombie.
     */
    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }
}
