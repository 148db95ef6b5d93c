// Stand-in for the game's InventoryMenu (not served).
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;

public class InventoryMenu { public static final ResourceLocation f_39692_ = new ResourceLocation("textures/atlas/blocks.png"); }
