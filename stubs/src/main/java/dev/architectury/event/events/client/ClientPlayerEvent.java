// Stand-in for Architectury's ClientPlayerEvent (not served).
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import net.minecraft.client.player.LocalPlayer;

public interface ClientPlayerEvent {
    /**
     * Architectury also declares quit and respawn events.
     */
    Event<ClientPlayerJoin> CLIENT_PLAYER_JOIN = new Event<>(ClientPlayerJoin.class);

    interface ClientPlayerJoin { void join(LocalPlayer player); }
}
