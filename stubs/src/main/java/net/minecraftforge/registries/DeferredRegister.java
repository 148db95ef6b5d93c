// Stand-in for Forge's DeferredRegister (not served).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    public static final List<DeferredRegister<?>> ATTACHED = new ArrayList<>();
    public final Registry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    @SuppressWarnings("unchecked")
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
        for (Registry<?> registry : BuiltInRegistries.ORDER) { if (registry.key.equals(key)) return new DeferredRegister<>((Registry<T>) registry, modid); }
        throw new IllegalArgumentException("Unknown registry " + key);
    }

    /**
     * No duplicate-name check here; Forge throws IllegalArgumentException when a name is
     * registered twice.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> obj = new RegistryObject<>(new ResourceLocation(modid, name));
        @SuppressWarnings("unchecked") RegistryObject<T> key = (RegistryObject<T>) obj;
        entries.put(key, supplier);
        return obj;
    }

    /**
     * Ignores the bus; Forge listens for the registry event on it, while here the loader calls
     * fill.
     */
    public void register(IEventBus bus) { ATTACHED.add(this); }
    public void fill() { entries.forEach((obj, supplier) -> obj.value = registry.register(obj.id, supplier.get())); }
}
