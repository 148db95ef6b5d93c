// Stand-in for the game's Ingredient (not served).
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;
    protected Ingredient(ItemStack[] items) { this.items = items; }
    public static Ingredient m_43927_(ItemStack... stacks) { return new Ingredient(stacks); }
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }
    /**
     * An ingredient with no items never matches here; the game's matches empty stacks.
     */
    @Override
    public boolean test(ItemStack stack) { return stack != null && Arrays.stream(items).anyMatch(item -> stack.m_150930_(item.m_41720_())); }
}
