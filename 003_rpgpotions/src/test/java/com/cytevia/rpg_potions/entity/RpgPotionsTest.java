/*
 * Writes a mod config file, starts one shared game, and then checks the mod's registrations,
 * brewing recipes, potion effects, entities and client renderers inside it. Every test reads and
 * changes the same level and server player, so effects, entities and motion left behind by one
 * test stay visible to the next. Potions are applied through drink.
 */
package com.cytevia.rpg_potions.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.cytevia.rpg_potions.client.DecoyRenderer;
import com.cytevia.rpg_potions.init.ModEffects;
import com.cytevia.rpg_potions.init.ModEntities;
import com.cytevia.rpg_potions.init.ModPotions;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Loader;

class RpgPotionsTest {
    /**
     * Set once in start and reused by every test; JUnit does not promise to run test methods in
     * source order, so no test may rely on another having run first.
     */
    static Loader.Game game;

    @BeforeAll
    static void start() throws Exception {
        // Files.writeString fails when the folder is missing, so the folder is created first.
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        // Later assertions rest on these values: knockback strength 3.0 gives the -3.0 and 1.5 in
        // the knockback test, and particleDensity 7 gives the seven particles per tick in the
        // smoke test.
        Files.writeString(FMLPaths.CONFIGDIR.get().resolve("rpg_potions-common.toml"), "[knockback]\nstrength = 3.0\n[smoke]\nradius = 100\nparticleDensity = 7\n");
        game = Loader.start();
    }

    static void drink(RegistryObject<Potion> potion) {
        // PotionUtils puts the potion on a fresh item stack, and finishUsingItem, called with the
        // test level and server player, applies it the way finishing a drink does.
        PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion.get()).finishUsingItem(game.level(), game.serverPlayer());
    }

    @Test
    void startRegistersEffectsPotionsEntitiesAndRecipesBesideTheOtherMods() {
        assertTrue(ModList.get().ids.containsAll(List.of("auto_pickup_filter", "potion_blending", "rpg_potions")));
        // Only ids in the rpg_potions namespace are counted, and eight matches the eight entries
        // of ModPotions.
        assertEquals(8, BuiltInRegistries.MOB_EFFECT.entries().keySet().stream().filter(id -> id.namespace().equals("rpg_potions")).count());
        assertEquals(8, BuiltInRegistries.POTION.entries().keySet().stream().filter(id -> id.namespace().equals("rpg_potions")).count());
        assertNotNull(BuiltInRegistries.ENTITY_TYPE.m_7981_(ModEntities.SMOKE_EMITTER.get()));
        // The whole recipe list is counted, so eight means one recipe per potion and none added by
        // the other loaded mods.
        assertEquals(8, BrewingRecipeRegistry.RECIPES.size());
    }

    @Test
    void awkwardPotionAndEachIngredientBrewTheirPotionWithItsEffect() {
        ItemStack awkward = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_);
        // Each pair is an ingredient item and the ModPotions entry it must brew from the awkward
        // base.
        List<Object[]> pairs = List.of(new Object[]{Items.f_42414_, ModPotions.SMOKE}, new Object[]{Items.f_42047_, ModPotions.DECOY},
                new Object[]{Items.f_41996_, ModPotions.KNOCKBACK}, new Object[]{Items.f_41999_, ModPotions.PHANTOM_ARMOR},
                new Object[]{Items.f_42518_, ModPotions.PARALYSIS}, new Object[]{Items.f_42412_, ModPotions.PROJECTILE_REBOUND},
                new Object[]{Items.f_42522_, ModPotions.HEAT_MARK}, new Object[]{Items.f_42532_, ModPotions.BLACK_STAIN});
        for (Object[] pair : pairs) {
            RegistryObject<?> potion = (RegistryObject<?>) pair[1];
            ItemStack out = BrewingRecipeRegistry.getOutput(awkward, new ItemStack((Item) pair[0]));
            assertSame(potion.get(), PotionUtils.getPotion(out));
            // The potion's id must equal the id of its first effect, so each potion and its effect
            // share a name, for example smoke with smoke.
            assertEquals(potion.id, BuiltInRegistries.MOB_EFFECT.m_7981_(PotionUtils.m_43547_(out).get(0).m_19544_()));
        }
        // No output for an ingredient outside the eight, nor for the smoke ingredient on a base
        // other than awkward.
        assertTrue(BrewingRecipeRegistry.getOutput(awkward, new ItemStack(Items.f_42593_)).m_41619_());
        assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(Items.f_42593_), new ItemStack(Items.f_42414_)).m_41619_());
        assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(Items.f_42589_), new ItemStack(Items.f_42414_)).m_41619_(), "only the awkward potion");
    }

    @Test
    void decoyCopiesTheDrinkerAndSavesIt() {
        var player = game.serverPlayer();
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42047_));
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42414_, 3));
        player.m_150109_().m_6836_(20, new ItemStack(Items.f_42518_, 5));
        drink(ModPotions.DECOY);
        // orElseThrow fails the test when drinking spawned no decoy.
        DecoyEntity decoy = (DecoyEntity) game.level().getEntities().stream().filter(e -> e instanceof DecoyEntity).findFirst().orElseThrow();
        assertEquals("Player", decoy.m_7755_().getString());
        assertEquals(player.m_20148_(), decoy.getPlayerUUID());
        assertEquals(0.25, decoy.getAttributeValue(Attributes.f_22279_));
        // Index 1 depends on the order in which DecoyEntity adds its goals.
        assertInstanceOf(RandomStrollGoal.class, decoy.getGoalSelector().getGoals().get(1));
        CompoundTag tag = new CompoundTag();
        decoy.m_7380_(tag);
        DecoyEntity loaded = ModEntities.DECOY.get().create(game.level());
        // The saved tag is read into a fresh decoy, and the loop checks that the original and the
        // copy agree, so everything written must also be read back.
        loaded.m_7378_(tag);
        for (DecoyEntity d : List.of(decoy, loaded)) {
            assertEquals("Player", d.getPlayerSkin());
            assertEquals(player.m_20148_(), d.getPlayerUUID());
            // The counts come from the setup: 3 in the main hand and 5 in inventory slot 20, which
            // the decoy keeps at the same index.
            assertEquals(3, d.m_6844_(EquipmentSlot.MAINHAND).m_41613_());
            assertTrue(d.m_6844_(EquipmentSlot.HEAD).m_150930_(Items.f_42047_));
            assertEquals(5, d.getInventoryItems().get(20).m_41613_());
        }
    }

    @Test
    void knockbackPushesAwayFromTheLookByTheConfiguredStrength() {
        var player = game.serverPlayer();
        // Yaw 0 looks toward positive z, so the push away from the look goes to negative z: the
        // configured strength 3.0 becomes z = -3.0, with an upward 1.5.
        player.yRot = 0;
        player.m_20256_(Vec3.ZERO);
        drink(ModPotions.KNOCKBACK);
        Vec3 motion = player.m_20184_();
        assertArrayEquals(new double[]{0, 1.5, -3.0}, new double[]{motion.f_82479_, motion.f_82480_, motion.f_82481_}, 1e-9);
        player.m_20256_(Vec3.ZERO);
    }

    @Test
    void paralysisSlowsWhileItLastsAndHeatMarkMakesGlow() {
        var player = game.serverPlayer();
        drink(ModPotions.PARALYSIS);
        drink(ModPotions.HEAT_MARK);
        // 0.03 is 30 percent of the 0.1 seen once paralysis ends, and one tick likewise turns
        // x-motion 1 into 0.3.
        assertEquals(0.03, player.getAttributeValue(Attributes.f_22279_), 1e-9);
        player.m_20256_(new Vec3(1, 0, 1));
        game.tick();
        assertEquals(0.3, player.m_20184_().f_82479_, 1e-9);
        assertTrue(player.isCurrentlyGlowing());
        // Paralysis lasts 200 ticks, so it is gone after 1 + 200 ticks; heat mark lasts 600, so
        // the glow is gone after 601.
        for (int i = 0; i < 200; i++) game.tick();
        assertEquals(0.1, player.getAttributeValue(Attributes.f_22279_), 1e-9);
        for (int i = 0; i < 400; i++) game.tick();
        assertFalse(player.isCurrentlyGlowing());
        player.m_20256_(Vec3.ZERO);
    }

    @Test
    void smokeEmitsConfiguredParticlesForItsDurationAndSavesItsCounters() {
        drink(ModPotions.SMOKE);
        SmokeEmitterEntity smoke = (SmokeEmitterEntity) game.level().getEntities().stream().filter(e -> e instanceof SmokeEmitterEntity).findFirst().orElseThrow();
        // Clearing first makes the count cover only the next tick.
        game.level().particles.clear();
        game.tick();
        assertEquals(7, game.level().particles.size());
        assertTrue(game.level().particles.stream().allMatch(p -> smoke.position().subtract(new Vec3(p.x(), p.y(), p.z())).length() <= 5));
        CompoundTag tag = new CompoundTag();
        smoke.m_7380_(tag);
        // One tick has passed, so the saved life counter is 1 of the 200-tick duration.
        assertEquals(1, tag.m_128451_("LifeTicks"));
        assertEquals(200, tag.m_128451_("Duration"));
        SmokeEmitterEntity loaded = ModEntities.SMOKE_EMITTER.get().create(game.level());
        loaded.m_7378_(tag);
        for (int i = 0; i < 199; i++) game.tick();
        assertTrue(smoke.isRemoved());
        // The copy is never added to the level, so the test steps it directly: starting from the
        // saved counter of 1, it survives 198 steps and is removed on the 199th.
        for (int i = 0; i < 198; i++) loaded.m_8119_();
        assertFalse(loaded.isRemoved());
        loaded.m_8119_();
        assertTrue(loaded.isRemoved());
    }

    @Test
    void clientHasARendererForEachEntityType() {
        assertInstanceOf(NoopRenderer.class, game.client().entityRenderers.get(ModEntities.SMOKE_EMITTER.get()));
        DecoyRenderer decoy = (DecoyRenderer) game.client().entityRenderers.get(ModEntities.DECOY.get());
        DecoyEntity entity = new DecoyEntity(game.level(), game.serverPlayer());
        // The decoy's texture must be what DefaultPlayerSkin.m_118627_ returns for the drinker's
        // UUID.
        assertEquals(DefaultPlayerSkin.m_118627_(game.serverPlayer().m_20148_()), decoy.m_5478_(entity));
    }
}
