// Stand-in for Forge's FMLPaths (not served): the game dir is the working directory or -Dstandin.gameDir.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR(""), CONFIGDIR("config");

    private final String relative;

    FMLPaths(String relative) { this.relative = relative; }

    public Path get() { return Path.of(System.getProperty("standin.gameDir", "")).toAbsolutePath().resolve(relative); }
}
