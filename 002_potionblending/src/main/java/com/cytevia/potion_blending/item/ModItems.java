/*
 * Registers the blending stand's item form as a BlockItem with default properties, through the
 * platform helper.
 */
package com.cytevia.potion_blending.item;

import com.cytevia.potion_blending.block.ModBlocks;
import com.cytevia.potion_blending.platform.Services;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public class ModItems {

    public static final Supplier<Item> POTION_BLENDING_STAND = Services.PLATFORM.registerItem(
            "potion_blending_stand",
            () -> new BlockItem(ModBlocks.POTION_BLENDING_STAND.get(), new Item.Properties())
    );

    /**
     * Calling it loads the class so the static registration above runs.
     */
    public static void init() {
    }

}
