// Stand-in for the game's EntityDataSerializer (not served).
package net.minecraft.network.syncher;

public record EntityDataSerializer<T>(Class<T> type) { }
