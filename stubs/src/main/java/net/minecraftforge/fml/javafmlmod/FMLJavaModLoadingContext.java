// Stand-in for Forge's FMLJavaModLoadingContext (not served).
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext {
    /**
     * New instance per call, unlike Forge's.
     */
    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
    public IEventBus getModEventBus() { return ModLoadingContext.get().bus; }
}
