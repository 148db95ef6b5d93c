// Stand-in for Forge's FMLLoader (not served); the stand-in runs the mods from their jars as production does.
package net.minecraftforge.fml.loading;

public class FMLLoader {
    public static boolean isProduction() { return true; }
}
