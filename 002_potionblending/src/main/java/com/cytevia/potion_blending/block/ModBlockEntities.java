/*
 * Holds the stand's block entity type, registered lazily under "potion_blending_stand" through the
 * platform service. The type's factory reads ModBlocks.POTION_BLENDING_STAND inside the supplier,
 * so the block must be registered before this supplier is evaluated.
 */
package com.cytevia.potion_blending.block;

import com.cytevia.potion_blending.block.entity.PotionBlendingStandBlockEntity;
import com.cytevia.potion_blending.platform.Services;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ModBlockEntities {
    public static final Supplier<BlockEntityType<PotionBlendingStandBlockEntity>> POTION_BLENDING_STAND = 
        Services.PLATFORM.registerBlockEntity("potion_blending_stand", () -> {
            Block block = ModBlocks.POTION_BLENDING_STAND.get();
            return Services.PLATFORM.createBlockEntityType(PotionBlendingStandBlockEntity::new, block);
        });
    
    /**
     * Empty on purpose: calling it only loads the class, which runs the static registration above.
     */
    public static void init() {
    }
}
