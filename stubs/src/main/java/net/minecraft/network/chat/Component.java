// Stand-in for the game's Component (not served): literal or translatable text with styles and siblings; translations come from assets/<mod id>/lang/en_us.json on the classpath.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.ChatFormatting;
import net.minecraftforge.fml.ModList;

public class Component {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();
    private final String text;
    private final boolean translatable;
    public final Set<ChatFormatting> styles = EnumSet.noneOf(ChatFormatting.class);
    public final List<Component> siblings = new ArrayList<>();

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }
    public Component m_130940_(ChatFormatting style) { return m_130944_(style); }

    /**
     * Each format is added to a set, so two colours both stay and RESET clears nothing, whereas
     * the game's style keeps one colour and RESET empties it.
     */
    public Component m_130944_(ChatFormatting... styles) {
        Collections.addAll(this.styles, styles);
        return this;
    }

    public Component m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        StringBuilder out = new StringBuilder(translatable ? translate(text) : text);
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    /** Only the text or key is kept, as item names are saved. */
    public String toJson() {
        JsonObject json = new JsonObject();
        json.addProperty(translatable ? "translate" : "text", text);
        return json.toString();
    }

    public static Component fromJson(String json) {
        JsonObject object = new Gson().fromJson(json, JsonObject.class);
        return object.has("translate") ? m_237115_(object.get("translate").getAsString()) : m_237113_(object.get("text").getAsString());
    }

    private static synchronized String translate(String key) {
        if (TRANSLATIONS.isEmpty()) {
            for (String id : ModList.get().ids) {
                URL url = Component.class.getClassLoader().getResource("assets/" + id + "/lang/en_us.json");
                if (url == null) continue;
                try (InputStream in = url.openStream()) {
                    new Gson().fromJson(new String(in.readAllBytes()), JsonObject.class).entrySet().forEach(e -> TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
                } catch (IOException e) { throw new IllegalStateException(e); }
            }
        }
        return TRANSLATIONS.getOrDefault(key, key);
    }
}
