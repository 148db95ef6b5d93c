// Stand-in for Forge's ModLoadingContext (not served).
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static final List<ModConfig> CONFIGS = new ArrayList<>();
    /**
     * One static context, the last one constructed; Forge keeps the active context per thread.
     */
    private static ModLoadingContext current;
    public final String modId;
    public final IEventBus bus;

    public ModLoadingContext(String modId, IEventBus bus) {
        this.modId = modId;
        this.bus = bus;
        current = this;
    }

    public static ModLoadingContext get() { return current; }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { CONFIGS.add(new ModConfig(type, spec, modId + "-" + type.name().toLowerCase() + ".toml")); }
}
