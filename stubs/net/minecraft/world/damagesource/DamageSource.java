// Stand-in game API.
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity direct, causing;
    private final List<String> tags;

    public DamageSource(Entity direct, Entity causing, String... tags) { this.direct = direct; this.causing = causing; this.tags = List.of(tags); }
    public Entity m_7640_() { return direct; }
    public Entity m_7639_() { return causing; }
    public boolean m_269533_(String tag) { return tags.contains(tag); }
}
