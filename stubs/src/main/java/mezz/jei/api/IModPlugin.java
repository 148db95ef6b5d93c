// Stand-in for JEI's IModPlugin (not served).
package mezz.jei.api;

import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;
import net.minecraft.resources.ResourceLocation;

/**
 * JEI declares many more default hooks.
 */
public interface IModPlugin {
    ResourceLocation getPluginUid();

    default void registerRecipes(IRecipeRegistration registration) { }

    default void onRuntimeAvailable(IJeiRuntime jeiRuntime) { }
}
