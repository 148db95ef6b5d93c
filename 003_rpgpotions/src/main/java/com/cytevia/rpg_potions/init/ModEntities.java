/*
 * Declares the mod's two entity types in a deferred register under the mod id: the decoy in
 * MobCategory.CREATURE and the smoke emitter in MobCategory.MISC. Each builder runs inside a
 * supplier, so a type is built only at registration. The string passed to m_20712_ matches the
 * registry name.
 */
package com.cytevia.rpg_potions.init;

import com.cytevia.rpg_potions.RpgPotions;
import com.cytevia.rpg_potions.entity.DecoyEntity;
import com.cytevia.rpg_potions.entity.SmokeEmitterEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, RpgPotions.MOD_ID);

    /**
     * Sized like a player, since it stands in for one.
     */
    public static final RegistryObject<EntityType<DecoyEntity>> DECOY = ENTITY_TYPES.register("decoy",
            () -> EntityType.Builder.<DecoyEntity>m_20704_(DecoyEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.6F, 1.8F)
                    .m_20712_("decoy"));

    /**
     * The client pairs this type with NoopRenderer, so an emitter has no visible body.
     */
    public static final RegistryObject<EntityType<SmokeEmitterEntity>> SMOKE_EMITTER = ENTITY_TYPES.register("smoke_emitter",
            () -> EntityType.Builder.<SmokeEmitterEntity>m_20704_(SmokeEmitterEntity::new, MobCategory.MISC)
                    .m_20699_(0.1F, 0.1F)
                    .m_20712_("smoke_emitter"));
}
