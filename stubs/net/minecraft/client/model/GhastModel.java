// Stand-in game API.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public class GhastModel<T extends Entity> {
    /**
     * Ignores the root, unlike Minecraft's GhastModel, which builds its body and tentacles from a
     * ModelPart.
     */
    public GhastModel(String root) {}
}
