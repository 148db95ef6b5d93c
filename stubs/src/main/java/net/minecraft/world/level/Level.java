// Stand-in for the game's Level (not served).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements BlockAndTintGetter {
    public record Particle(String type, double x, double y, double z, double dx, double dy, double dz, int count, double speed) { }

    public final boolean f_46443_;
    private final RandomSource random = new RandomSource();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Block.AIR.defaultBlockState()); }
    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    @SuppressWarnings("unchecked")
    public void setBlock(BlockPos pos, BlockState state) {
        // In this stub, even re-setting the state already there runs the old block's removal hook
        // and gives a fresh block entity, while the game's chunk does nothing when the state is
        // unchanged.
        BlockState old = getBlockState(pos);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        blocks.put(pos, state);
        blockEntities.remove(pos);
        tickers.remove(pos);
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntity entity = block.m_142194_(pos, state);
            entity.setLevel(this);
            blockEntities.put(pos, entity);
            BlockEntityTicker<BlockEntity> ticker = (BlockEntityTicker<BlockEntity>) block.m_142354_(this, state, entity.getType());
            if (ticker != null) tickers.put(pos, ticker);
        }
    }

    public void destroyBlock(BlockPos pos) { setBlock(pos, Block.AIR.defaultBlockState()); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public List<Entity> getEntities() { return entities; }
    public RandomSource m_213780_() { return random; }
    /**
     * Particles are recorded on either side in this stub, while the game's Level drops this call
     * on the server.
     */
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) { particles.add(new Particle(type.id(), x, y, z, dx, dy, dz, 1, 0)); }
    public abstract void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags);

    public void tick() {
        new ArrayList<>(tickers.entrySet()).forEach(e -> e.getValue().tick(this, e.getKey(), getBlockState(e.getKey()), m_7702_(e.getKey())));
        new ArrayList<>(entities).forEach(Entity::m_8119_);
        entities.removeIf(Entity::isRemoved);
    }
}
