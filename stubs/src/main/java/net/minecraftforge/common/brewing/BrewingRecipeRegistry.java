// Stand-in for Forge's BrewingRecipeRegistry (not served).
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class BrewingRecipeRegistry {
    public record Recipe(Ingredient input, Ingredient ingredient, ItemStack output) { }

    /**
     * Starts empty in this stub; Forge's registry adds a vanilla brewing recipe when the class
     * loads.
     */
    public static final List<Recipe> RECIPES = new ArrayList<>();
    public static boolean addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) { return RECIPES.add(new Recipe(input, ingredient, output)); }

    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (input.m_41619_() || input.m_41613_() != 1 || ingredient.m_41619_()) return ItemStack.f_41583_;
        for (Recipe recipe : RECIPES) { if (recipe.input.test(input) && recipe.ingredient.test(ingredient)) return recipe.output.m_41777_(); }
        return ItemStack.f_41583_;
    }
}
