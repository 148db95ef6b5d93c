// Stand-in for the game's ClientLevel (not served).
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }

    /**
     * Only block-entity data packets are handled here; every other packet is ignored.
     */
    public void handle(Packet packet) {
        if (packet instanceof ClientboundBlockEntityDataPacket data) {
            BlockEntity entity = m_7702_(data.pos());
            if (entity != null && entity.getType() == data.type()) entity.onDataPacket(data);
        }
    }

    @Override
    public boolean m_7967_(net.minecraft.world.entity.Entity entity) { return false; }
    @Override
    /** The game redraws the block here; drawing is not rebuilt. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }
}
