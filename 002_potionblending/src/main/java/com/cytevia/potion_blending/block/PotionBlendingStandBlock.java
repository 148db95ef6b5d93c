package com.cytevia.potion_blending.block;

import com.cytevia.potion_blending.block.entity.PotionBlendingStandBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The stand's block. Its block entity holds the contents, brews on the server tick and is the
 * menu provider.
 */
public class PotionBlendingStandBlock extends BaseEntityBlock {

    public PotionBlendingStandBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new PotionBlendingStandBlockEntity(pos, state);
    }

    /**
     * Only the server ticks; the client gets the results through block updates.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return level.f_46443_ ? null : m_152132_(type, ModBlockEntities.POTION_BLENDING_STAND.get(), PotionBlendingStandBlockEntity::serverTick);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && level.m_7702_(pos) instanceof PotionBlendingStandBlockEntity stand) {
            player.m_5893_(stand);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * Drops the contents when the stand is replaced by another block.
     */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof PotionBlendingStandBlockEntity stand) {
            stand.dropContents(level, pos);
        }
        super.m_6810_(state, level, pos, newState, moved);
    }

    /**
     * Drawn as its model, so the colour handler can tint it.
     */
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
