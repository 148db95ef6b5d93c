package com.cytevia.potion_blending;

import com.cytevia.potion_blending.block.ModBlockEntities;
import com.cytevia.potion_blending.block.ModBlocks;
import com.cytevia.potion_blending.block.ModMenuTypes;
import com.cytevia.potion_blending.item.ModCreativeTabs;
import com.cytevia.potion_blending.item.ModItems;

/**
 * Common setup shared by every platform. Loading each Mod* class queues its registry entries.
 */
public class CommonClass {

    public static void init() {
        ModBlocks.init();
        ModItems.init();
        ModBlockEntities.init();
        ModMenuTypes.init();
        ModCreativeTabs.init();
    }
}
