/*
 * Registers the stand block under "potion_blending_stand" through the platform service, building
 * it lazily from a chain of block properties. The empty init() only forces class loading.
 */
package com.cytevia.potion_blending.block;

import com.cytevia.potion_blending.platform.Services;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ModBlocks {
    public static final Supplier<Block> POTION_BLENDING_STAND = Services.PLATFORM.registerBlock(
        "potion_blending_stand",
        () -> new PotionBlendingStandBlock(BlockBehaviour.Properties.m_284310_()
            .m_60978_(0.5F)
            .m_60953_(state -> 1)
            .m_60955_())
    );
    
    public static void init() {
    }
}
