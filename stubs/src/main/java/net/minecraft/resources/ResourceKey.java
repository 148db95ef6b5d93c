// Stand-in for the game's ResourceKey (not served).
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation m_135782_) { }
