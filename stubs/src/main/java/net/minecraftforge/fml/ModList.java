// Stand-in for Forge's ModList (not served).
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    public final Set<String> ids = new LinkedHashSet<>();
    public static ModList get() { return INSTANCE; }
    /**
     * True only for ids added here.
     */
    public boolean isLoaded(String modId) { return ids.contains(modId); }
}
