// Stand-in for Architectury's ClientTickEvent (not served).
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import net.minecraft.client.Minecraft;

public interface ClientTickEvent<T> {
    /**
     * Architectury also declares CLIENT_PRE.
     */
    Event<Client> CLIENT_POST = new Event<>(Client.class);

    interface Client { void tick(Minecraft minecraft); }
}
