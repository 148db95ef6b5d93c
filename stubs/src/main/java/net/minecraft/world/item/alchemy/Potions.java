// Stand-in for the game's Potions (not served).
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Potions {
    public static final Potion EMPTY = BuiltInRegistries.POTION.register(new ResourceLocation("empty"), new Potion());
    public static final Potion f_43602_ = BuiltInRegistries.POTION.register(new ResourceLocation("awkward"), new Potion());
}
