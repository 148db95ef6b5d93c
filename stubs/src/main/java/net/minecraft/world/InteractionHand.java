// Stand-in for the game's InteractionHand (not served).
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
