package com.cytevia.rpg_potions;

import com.cytevia.rpg_potions.config.PotionConfig;
import com.cytevia.rpg_potions.entity.DecoyEntity;
import com.cytevia.rpg_potions.init.ModEffects;
import com.cytevia.rpg_potions.init.ModEntities;
import com.cytevia.rpg_potions.init.ModPotions;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Attaches the deferred registers and the common config. Effects come first, because potions are
 * built from them.
 */
@Mod(RpgPotions.MOD_ID)
public class RpgPotions {
    public static final String MOD_ID = "rpg_potions";

    public RpgPotions() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        ModEffects.MOB_EFFECTS.register(bus);
        ModPotions.POTIONS.register(bus);
        ModEntities.ENTITY_TYPES.register(bus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PotionConfig.SPEC);
        bus.register(RpgPotions.class);
    }

    /**
     * The decoy is a living entity, so its type needs attributes before one can be spawned.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.DECOY.get(), DecoyEntity.createAttributes().m_22265_());
    }
}
