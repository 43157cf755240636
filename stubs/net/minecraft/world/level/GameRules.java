// Stand-in game API.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Supplier;

public class GameRules {
    public static final Map<String, Key<?>> REGISTERED = new LinkedHashMap<>();
    private final Map<Key<?>, Object> rules = new HashMap<>();

    public GameRules() { REGISTERED.values().forEach(key -> rules.put(key, key.type().get())); }
    /**
     * The category is ignored and a duplicate name silently replaces the earlier key, where the
     * game throws.
     */
    public static <T> Key<T> m_46189_(String name, Category category, Supplier<T> type) { Key<T> key = new Key<>(type); REGISTERED.put(name, key); return key; }
    public boolean m_46207_(Key<BooleanValue> key) { return getRule(key).value; }
    @SuppressWarnings("unchecked")
    public <T> T getRule(Key<T> key) { return (T) rules.get(key); }

    public record Key<T>(Supplier<T> type) {}

    public enum Category { MOBS }

    public static class BooleanValue {
        public boolean value;

        public static Supplier<BooleanValue> m_46250_(boolean initial) { return () -> { BooleanValue rule = new BooleanValue(); rule.value = initial; return rule; }; }
    }
}
