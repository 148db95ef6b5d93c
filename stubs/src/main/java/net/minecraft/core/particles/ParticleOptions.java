// Stand-in for the game's ParticleOptions (not served).
package net.minecraft.core.particles;

public interface ParticleOptions { String id(); }
