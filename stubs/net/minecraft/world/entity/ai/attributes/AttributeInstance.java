// Stand-in game API.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
    private final double base;
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();

    public AttributeInstance(double base) { this.base = base; }
    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }
    public void m_22125_(AttributeModifier modifier) { if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied"); }
    public void m_22120_(UUID id) { modifiers.remove(id); }
    /**
     * Every modifier counts as multiply-base and nothing is clamped, unlike Minecraft's attribute
     * value.
     */
    public double getValue() { return base + modifiers.values().stream().mapToDouble(m -> base * m.amount()).sum(); }
}
