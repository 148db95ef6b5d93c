// Stand-in for the game's Registries keys (not served).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

public class Registries { public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = new ResourceKey<>(BuiltInRegistries.CREATIVE_MODE_TAB.key.m_135782_()); }
