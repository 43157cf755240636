// Stand-in game API.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public record AttributeSupplier(Map<String, Double> base) {
    public static class Builder {
        private final Map<String, Double> base = new HashMap<>();

        public Builder m_22268_(String attribute, double value) { base.put(attribute, value); return this; }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(Map.copyOf(base)); }
    }
}
