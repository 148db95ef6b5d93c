/*
 * JEI finds this class via @JeiPlugin and calls it during loading; its main role is handing the
 * JEI runtime to JeiInputHandler once JEI reports that it is available.
 */
package net.drameto.auto_pickup_filter.jei;

import java.util.Collections;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.resources.ResourceLocation;
import net.drameto.auto_pickup_filter.client.JeiInputHandler;

/**
 * JEI插件主类 - 负责插件注册和初始化
 */
@JeiPlugin
public class PickupFilterJeiPlugin implements IModPlugin {
    
    /**
     * Identifier JEI uses to tell plugins apart, so it should stay unique to this mod.
     */
    private static final ResourceLocation PLUGIN_ID = new ResourceLocation("auto_pickup_filter", "jei_plugin");
    
    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_ID;
    }
    
    /**
     * The list passed is empty, so this call registers no item stacks.
     */
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // 在运行时添加一个空的成分列表
        registration.getIngredientManager().addIngredientsAtRuntime(VanillaTypes.ITEM_STACK, Collections.emptyList());
    }
    
    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        JeiInputHandler.setJeiRuntime(jeiRuntime);
    }

}
