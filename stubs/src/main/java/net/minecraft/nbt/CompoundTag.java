// Stand-in for the game's CompoundTag (not served).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();
    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public void putByte(String key, byte value) { values.put(key, value); }
    public void putBoolean(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }

    public Tag m_128365_(String key, Tag value) {
        values.put(key, value);
        return value;
    }

    public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public boolean getBoolean(String key) { return m_128451_(key) != 0; }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    /**
     * Ignores the element type, whereas the game returns a new empty list when a non-empty stored
     * list holds another type.
     */
    public ListTag m_128437_(String key, int elementType) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }

    public boolean m_128425_(String key, int type) {
        Object value = values.get(key);
        return switch (type) {
            case 1 -> value instanceof Byte;
            case 3 -> value instanceof Integer;
            case 8 -> value instanceof String;
            case 9 -> value instanceof ListTag;
            case 10 -> value instanceof CompoundTag;
            case 99 -> value instanceof Number;
            default -> false;
        };
    }

    public boolean contains(String key) { return values.containsKey(key); }
    public void remove(String key) { values.remove(key); }
    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag other && values.equals(other.values); }
    @Override
    public int hashCode() { return values.hashCode(); }
    /**
     * Prints the map's own form, not the game's text tag syntax.
     */
    @Override
    public String toString() { return values.toString(); }
}
