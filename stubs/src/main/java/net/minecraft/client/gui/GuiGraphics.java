// Stand-in for the game's GuiGraphics (not served): records what it is asked to draw; a texture in a mod's namespace must exist on the classpath.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Drawn(String kind, String what, int x, int y, int... more) { }

    public final List<Drawn> drawn = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        // Throws for a mod texture missing from the classpath, where the game draws its
        // missing-texture pattern instead.
        if (!texture.namespace().equals("minecraft") && GuiGraphics.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) == null) { throw new IllegalStateException("Missing texture " + texture); }
        drawn.add(new Drawn("blit", texture.toString(), x, y, u, v, width, height));
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(new Drawn("text", text, x, y, color));
        return x + font.m_92895_(text);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return m_280056_(font, text.getString(), x, y, color, shadow); }
    public void renderTooltip(Font font, List<Component> lines, int x, int y) { lines.forEach(line -> drawn.add(new Drawn("tooltip", line.getString(), x, y))); }
}
