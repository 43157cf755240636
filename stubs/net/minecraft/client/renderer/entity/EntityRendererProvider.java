// Stand-in game API.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Mob;

public interface EntityRendererProvider<T extends Mob> {
    MobRenderer<T, ?> create(Context context);

    class Context {
        /**
         * Returns the layer name unchanged, where Minecraft's context hands back a baked
         * ModelPart.
         */
        public String m_174023_(String layer) { return layer; }
    }
}
