// Stand-in game API.
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.world.entity.Entity;

/**
 * Tags are strings passed in here; the game's sources take tags from their damage type.
 */
public record DamageSource(Entity m_7640_, Entity m_7639_, String... tags) {
    public boolean m_269533_(String tag) { return List.of(tags).contains(tag); }
}
