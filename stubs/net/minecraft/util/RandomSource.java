// Stand-in game API.
package net.minecraft.util;

import java.util.Random;

/**
 * A class over java.util.Random here, while the game's RandomSource is an interface.
 */
public class RandomSource extends Random {
    public int m_188503_(int bound) { return nextInt(bound); }
    public float m_188501_() { return nextFloat(); }
}
