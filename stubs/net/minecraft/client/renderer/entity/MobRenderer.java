// Stand-in game API.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M> {
    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {}
    public abstract ResourceLocation m_5478_(T entity);
    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {}

    // The draw call: the scale, then the texture, which must exist.
    public ResourceLocation render(T entity, PoseStack poseStack) {
        m_7546_(entity, poseStack, 1.0F);
        ResourceLocation texture = m_5478_(entity);
        // Throwing on a missing texture is this stub's own check; Minecraft draws its
        // missing-texture pattern instead.
        if (getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException("Missing texture " + texture);
        return texture;
    }
}
