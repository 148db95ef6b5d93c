// Stand-in for the game's Attribute (not served).
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id, double defaultValue) { }
