// Stand-in for the game's ServerLevel (not served).
package net.minecraft.server.level;

import java.util.ArrayList;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ClientLevel client;
    public ServerLevel() { super(false); }
    @Override
    public void setBlock(BlockPos pos, BlockState state) {
        super.setBlock(pos, state);
        if (client != null) client.setBlock(pos, state);
    }

    @Override
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity entity = m_7702_(pos);
        Packet packet = entity == null ? null : entity.m_58483_();
        if (packet != null && client != null) client.handle(packet);
    }

    /**
     * Records the particle and returns the count asked for, whereas the game returns how many
     * players it was sent to.
     */
    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type.id(), x, y, z, dx, dy, dz, count, speed));
        return count;
    }

    @Override
    public void tick() {
        super.tick();
        Minecraft client = Minecraft.m_91087_();
        for (Entity entity : new ArrayList<>(entities)) {
            if (!(entity instanceof ServerPlayer player)) continue;
            for (Entity near : new ArrayList<>(entities)) {
                // Pickup here uses a 1.5-block distance from the position, not the game's enlarged
                // player box.
                if (near instanceof ItemEntity item && !item.isRemoved() && item.position().subtract(player.position()).length() <= 1.5) item.m_6123_(player);
            }
            if (player.containerMenu != null && client != null && client.f_91074_ != null && client.f_91074_.connection == player
                    && client.f_91074_.containerMenu != null) { player.containerMenu.syncTo(client.f_91074_.containerMenu); }
        }
        entities.removeIf(Entity::isRemoved);
    }
}
