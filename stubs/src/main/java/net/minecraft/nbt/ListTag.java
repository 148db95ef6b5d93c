// Stand-in for the game's ListTag (not served).
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts mixed tag types, whereas the game's list throws on a second type.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public CompoundTag m_128728_(int index) { return index >= 0 && index < size() && get(index) instanceof CompoundTag t ? t : new CompoundTag(); }
    @Override
    public ListTag copy() {
        ListTag copy = new ListTag();
        forEach(t -> copy.add(t.copy()));
        return copy;
    }
}
