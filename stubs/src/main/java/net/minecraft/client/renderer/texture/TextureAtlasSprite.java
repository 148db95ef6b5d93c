// Stand-in for the game's TextureAtlasSprite (not served): a sprite's place in its atlas, a 16 by 16 grid filled in the order sprites are asked for; a mod's sprite must exist on the classpath.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name, float m_118409_, float m_118410_, float m_118411_, float m_118412_) {
    private static final Map<String, TextureAtlasSprite> SPRITES = new LinkedHashMap<>();

    public static synchronized TextureAtlasSprite find(ResourceLocation atlas, ResourceLocation name) {
        if (!name.namespace().equals("minecraft") && TextureAtlasSprite.class.getClassLoader()
                .getResource("assets/" + name.namespace() + "/textures/" + name.path() + ".png") == null) { throw new IllegalStateException("Missing sprite " + name + " in " + atlas); }
        int index = SPRITES.size();
        return SPRITES.computeIfAbsent(atlas + "/" + name, k -> new TextureAtlasSprite(atlas, name,
                index % 16 / 16.0F, (index % 16 + 1) / 16.0F, index / 16 / 16.0F, (index / 16 + 1) / 16.0F));
    }
}
