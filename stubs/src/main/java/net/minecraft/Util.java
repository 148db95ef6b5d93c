// Stand-in for the game's Util (not served).
package net.minecraft;

import com.mojang.datafixers.types.Type;

public class Util {
    public static Type<?> m_137456_(String reference, String id) { return new Type<>(reference, id); }
}
