// Stand-in for the game's LocalPlayer (not served).
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    /**
     * Holds the matching server player itself, whereas the game's field is a client packet
     * listener.
     */
    public final ServerPlayer connection;

    public LocalPlayer(ClientLevel level, GameProfile profile, ServerPlayer connection) {
        super(level, profile);
        this.connection = connection;
    }
}
