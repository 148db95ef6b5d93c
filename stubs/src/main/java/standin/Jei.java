// The loader's part: JEI's runtime as the mods see it. Its ingredient list shows every item and what plugins add, while a container screen is open; what is under the mouse is what the host says.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IIngredientListOverlay;
import mezz.jei.api.runtime.IIngredientManager;
import mezz.jei.api.runtime.IJeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Jei implements IJeiRuntime, IIngredientListOverlay, IRecipeRegistration, IIngredientManager {
    public final List<Object> ingredients = new ArrayList<>();
    public Object underMouse;

    Jei() {
        for (Item item : BuiltInRegistries.f_257033_.entries().values()) { if (item != Items.AIR) ingredients.add(new ItemStack(item)); }
    }

    public void hover(int index) { underMouse = index < 0 ? null : ingredients.get(index); }
    @Override
    public IIngredientManager getIngredientManager() { return this; }
    @Override
    public <V> void addIngredientsAtRuntime(IIngredientType<V> type, Collection<V> added) { ingredients.addAll(added); }
    @Override
    public IIngredientListOverlay getIngredientListOverlay() { return this; }
    @Override
    public boolean isListDisplayed() { return Minecraft.m_91087_().f_91080_ instanceof AbstractContainerScreen; }
    @Override
    public <T> T getIngredientUnderMouse(IIngredientType<T> type) { return isListDisplayed() && type.getIngredientClass().isInstance(underMouse) ? type.getIngredientClass().cast(underMouse) : null; }
}
