// Stand-in game API.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128344_(String key, byte value) { tags.put(key, value); }
    /**
     * Any type other than 99 gives false here, unlike Minecraft, which also matches exact stored
     * tag types.
     */
    public boolean m_128425_(String key, int type) { return type == 99 && tags.get(key) instanceof Number; }
    public byte m_128445_(String key) { return tags.get(key) instanceof Number n ? n.byteValue() : 0; }
}
