// Stand-in for the game's ParticleTypes (not served): the particle the mods name, with an id from its field name.
package net.minecraft.core.particles;

public class ParticleTypes { public static final ParticleOptions f_123777_ = () -> "minecraft:f_123777_"; }
