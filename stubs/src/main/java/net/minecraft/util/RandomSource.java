// Stand-in for the game's RandomSource (not served).
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();
    public double m_188500_() { return random.nextDouble(); }
    public float m_188501_() { return random.nextFloat(); }
    public int nextInt(int bound) { return random.nextInt(bound); }
}
