// The loader's part: finds the mods on the class path, starts and wires them as Forge and JEI would, and opens a world with one player on a client and its integrated server.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.mojang.authlib.GameProfile;
import dev.architectury.event.events.client.ClientPlayerEvent;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.DeferredRegister;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public final class Loader {
    /** Handles to the running game: the client side and the integrated server side. */
    public record Game(Minecraft client, LocalPlayer player, ServerLevel level, ServerPlayer serverPlayer, Jei jei) {
        /** One game tick: the server, then the client. */
        public void tick() {
            level.tick();
            client.tick();
        }
    }

    private static Game game;

    public static void main(String[] args) throws Exception {
        start();
        System.exit(0);
    }

    public static synchronized Game start() throws Exception {
        if (game != null) return game;
        Map<String, List<Class<?>>> annotated = new LinkedHashMap<>();
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            try (InputStream in = toml.openStream()) {
                List<Config> mods = TomlFormat.instance().createParser().parse(in).get("mods");
                mods.forEach(mod -> ModList.get().ids.add(mod.get("modId")));
            }
            for (String name : classes(toml)) {
                ClassNode node = new ClassNode();
                new ClassReader(loader.getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations == null) continue;
                for (AnnotationNode annotation : node.visibleAnnotations) {
                    if (!annotation.desc.startsWith("Lorg/spongepowered/")) annotated.computeIfAbsent(annotation.desc, k -> new ArrayList<>()).add(Class.forName(name, false, loader));
                }
            }
        }
        Class.forName("net.minecraft.world.item.Items");
        Class.forName("net.minecraft.world.item.alchemy.Potions");
        Class.forName("net.minecraft.world.entity.EntityType");
        Minecraft client = new Minecraft();
        List<IEventBus> buses = new ArrayList<>();
        for (Class<?> mod : annotated.getOrDefault("Lnet/minecraftforge/fml/common/Mod;", List.of())) {
            String id = mod.getAnnotation(Mod.class).value();
            buses.add(new ModLoadingContext(id, new IEventBus()).bus);
            mod.getDeclaredConstructor().newInstance();
            // Only MOD-bus subscribers are registered, and their Dist list is ignored; Forge also
            // registers FORGE-bus subscribers on its main event bus, each only when the running
            // side is listed.
            for (Class<?> subscriber : annotated.getOrDefault("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;", List.of())) {
                Mod.EventBusSubscriber on = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                if (on.modid().equals(id) && on.bus() == Mod.EventBusSubscriber.Bus.MOD) ModLoadingContext.get().bus.register(subscriber);
            }
            System.out.println("[loader] mod " + id + " (" + mod.getName() + ")");
        }
        for (Registry<?> registry : BuiltInRegistries.ORDER) {
            DeferredRegister.ATTACHED.stream().filter(r -> r.registry == registry).forEach(DeferredRegister::fill);
            registry.entries().keySet().stream().filter(id -> !id.namespace().equals("minecraft"))
                    .forEach(id -> System.out.println("[loader] " + registry.key.m_135782_().path() + " " + id));
        }
        post(buses, new EntityAttributeCreationEvent());
        for (ModConfig config : ModLoadingContext.CONFIGS) config.spec().load(FMLPaths.CONFIGDIR.get().resolve(config.fileName()));
        post(buses, new FMLCommonSetupEvent());
        BrewingRecipeRegistry.RECIPES.forEach(r -> System.out.println("[loader] brewing recipe for " + r.output().getTag()));
        post(buses, new FMLClientSetupEvent());
        post(buses, new EntityRenderersEvent.RegisterRenderers());
        post(buses, new RegisterColorHandlersEvent.Block());

        ServerLevel level = new ServerLevel();
        level.client = client.level = new ClientLevel();
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes()), "Player");
        ServerPlayer serverPlayer = new ServerPlayer(level, profile);
        level.m_7967_(serverPlayer);
        client.f_91074_ = new LocalPlayer(client.level, profile, serverPlayer);
        Jei jei = new Jei();
        for (Class<?> pluginClass : annotated.getOrDefault("Lmezz/jei/api/JeiPlugin;", List.of())) {
            IModPlugin plugin = (IModPlugin) pluginClass.getDeclaredConstructor().newInstance();
            // Only these two plugin calls are made; JEI also calls the other IModPlugin
            // registration methods, such as registerCategories, before the runtime is available.
            plugin.registerRecipes(jei);
            plugin.onRuntimeAvailable(jei);
            System.out.println("[loader] JEI plugin " + plugin.getPluginUid());
        }
        ClientPlayerEvent.CLIENT_PLAYER_JOIN.invoker().join(client.f_91074_);
        Class.forName("net.minecraft.client.gui.screens.inventory.AbstractContainerScreen");
        MixinAgent.APPLIED.forEach((target, mixins) -> System.out.println("[loader] mixins " + mixins + " applied to " + target));
        System.out.println("[loader] " + profile.getName() + " joined the world; game dir " + FMLPaths.GAMEDIR.get());
        return game = new Game(client, client.f_91074_, level, serverPlayer, jei);
    }

    private static void post(List<IEventBus> buses, Event event) {
        buses.forEach(bus -> bus.post(event));
        // Listeners and then their enqueued work all run in turn on this thread; Forge runs
        // parallel-dispatch listeners concurrently across mods and the enqueued work afterwards on
        // the main thread.
        if (event instanceof ParallelDispatchEvent dispatch) dispatch.work.forEach(Runnable::run);
    }

    /** The classes in the jar or folder that holds this mods.toml. */
    private static List<String> classes(URL toml) throws Exception {
        List<String> names = new ArrayList<>();
        if (toml.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) toml.openConnection();
            connection.setUseCaches(false);
            try (JarFile jar = connection.getJarFile()) {
                jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
            }
        } else {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class")).forEach(names::add);
            }
        }
        names.replaceAll(n -> n.substring(0, n.length() - 6).replace('/', '.'));
        return names;
    }
}
