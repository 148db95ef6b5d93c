/*
 * Registers eight brewing recipes with Forge's BrewingRecipeRegistry during common setup. All
 * eight share one input: an Items.f_42589_ stack given Potions.f_43602_ through
 * PotionUtils.m_43549_ and matched by StrictNBTIngredient. Each recipe adds its own reagent item
 * and yields the same kind of stack carrying one ModPotions entry. The eight reagents all differ,
 * so no two of these recipes compete for the same reagent on the shared base.
 */
package com.cytevia.rpg_potions.brewing;

import com.cytevia.rpg_potions.init.ModPotions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.crafting.StrictNBTIngredient;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Listening on the MOD bus is required because FMLCommonSetupEvent is posted on the mod event bus.
 * The annotation lets Forge register the static handler for the rpg_potions mod without explicit
 * wiring.
 */
@Mod.EventBusSubscriber(modid = "rpg_potions", bus = Mod.EventBusSubscriber.Bus.MOD)
public class PotionBrewingRegistry {

    /**
     * The handler body only queues work and then returns.
     */
    @SubscribeEvent
    public static void registerBrewingRecipes(FMLCommonSetupEvent event) {
        // Common setup handlers can run in parallel across mods, so enqueueWork defers the
        // registrations to the main thread. The ModPotions entries are read with get() only inside
        // this work, after registration. StrictNBTIngredient needs the input's NBT to match
        // exactly, so a base stack carrying extra tags is not accepted.
        event.enqueueWork(() -> {
            // Smoke Potion
            BrewingRecipeRegistry.addRecipe(
                StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_)),
                Ingredient.m_43929_(Items.f_42414_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.SMOKE.get())
            );

            // Decoy Potion
            BrewingRecipeRegistry.addRecipe(
                StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_)),
                Ingredient.m_43929_(Items.f_42047_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.DECOY.get())
            );

            // Knockback
            BrewingRecipeRegistry.addRecipe(
                StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_)),
                Ingredient.m_43929_(Items.f_41996_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.KNOCKBACK.get())
            );

            // Phantom Armor
            BrewingRecipeRegistry.addRecipe(
                StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_)),
                Ingredient.m_43929_(Items.f_41999_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.PHANTOM_ARMOR.get())
            );

            // Paralysis
            BrewingRecipeRegistry.addRecipe(
                StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_)),
                Ingredient.m_43929_(Items.f_42518_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.PARALYSIS.get())
            );

            // Projectile Rebound
            BrewingRecipeRegistry.addRecipe(
                StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_)),
                Ingredient.m_43929_(Items.f_42412_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.PROJECTILE_REBOUND.get())
            );

            // Heat Mark
            BrewingRecipeRegistry.addRecipe(
                StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_)),
                Ingredient.m_43929_(Items.f_42522_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.HEAT_MARK.get())
            );

            // Black Stain
            BrewingRecipeRegistry.addRecipe(
                StrictNBTIngredient.of(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_)),
                Ingredient.m_43929_(Items.f_42532_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.BLACK_STAIN.get())
            );
        });
    }
}
