/*
 * Registers the mod's creative inventory tab through the platform helper. The tab sits in the top
 * row, takes its title from a translation key, and uses the blending stand as both its icon and
 * its only entry. The builder lambda runs only when the platform creates the tab.
 */
package com.cytevia.potion_blending.item;

import com.cytevia.potion_blending.block.ModBlocks;
import com.cytevia.potion_blending.platform.Services;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeTabs {

    /**
     * Holds a supplier rather than the tab, because the tab exists only once the platform's
     * registration has run.
     */
    public static final Supplier<CreativeModeTab> POTION_BLENDING_TAB = Services.PLATFORM.registerCreativeTab(
            Registries.f_279569_,
            "potion_blending",
            () -> CreativeModeTab.m_257815_(CreativeModeTab.Row.TOP, 0)
                    .m_257941_(Component.m_237115_("itemGroup.potion_blending"))
                    .m_257737_(() -> new ItemStack(ModBlocks.POTION_BLENDING_STAND.get()))
                    .m_257501_((parameters, output) -> {
                        // Reads the block supplier here, at tab-fill time, after blocks are
                        // registered.
                        output.m_246326_(ModBlocks.POTION_BLENDING_STAND.get());
                    })
                    .m_257652_()
    );

    /**
     * Empty on purpose: calling it loads the class, and class initialization runs the static
     * registration above.
     */
    public static void init() {

    }

}
