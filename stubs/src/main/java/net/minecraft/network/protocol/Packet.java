// Stand-in for the game's Packet (not served).
package net.minecraft.network.protocol;

public interface Packet {
}
