/*
 * Registers the stand's menu type under "potion_blending_stand". The platform service builds it
 * from the PotionBlendingStandMenu constructor reference, and the empty init() only triggers class
 * loading.
 */
package com.cytevia.potion_blending.block;

import com.cytevia.potion_blending.menu.PotionBlendingStandMenu;
import com.cytevia.potion_blending.platform.Services;

import java.util.function.Supplier;

import net.minecraft.world.inventory.MenuType;

public class ModMenuTypes {
    public static final Supplier<MenuType<PotionBlendingStandMenu>> POTION_BLENDING_STAND = 
        Services.PLATFORM.registerMenuType("potion_blending_stand", 
            () -> Services.PLATFORM.createMenuType(PotionBlendingStandMenu::new));
    
    public static void init() {
    }
}
