/*
 * Draws the angry ghast with the stock ghast model, switching between a normal and a shooting
 * texture according to the entity's synced charging flag, and scales the model up ninefold before
 * each render.
 */
package com.garneto.aprilbosses.client.renderer;

import com.garneto.aprilbosses.entity.AngryGhast;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.GhastModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AngryGhastRenderer extends MobRenderer<AngryGhast, GhastModel<AngryGhast>> {
    private static final ResourceLocation GHAST_LOCATION = new ResourceLocation("aprilbosses", "textures/entity/angry_ghast/ghast.png");
    private static final ResourceLocation GHAST_SHOOTING_LOCATION = new ResourceLocation("aprilbosses", "textures/entity/angry_ghast/ghast_shooting.png");
    
    public AngryGhastRenderer(EntityRendererProvider.Context context) {
        // The last argument is the shadow radius passed to MobRenderer, sized for the enlarged
        // model rather than a normal ghast.
        super(context, new GhastModel<>(context.m_174023_(ModelLayers.f_171150_)), 3.0F);
    }
    
    @Override
    public ResourceLocation m_5478_(AngryGhast entity) {
        return entity.isCharging() ? GHAST_SHOOTING_LOCATION : GHAST_LOCATION;
    }
    
    @Override
    protected void m_7546_(AngryGhast entity, PoseStack poseStack, float partialTick) {
        // The same factor on all three axes keeps the model's proportions while making it nine
        // times larger in each dimension.
        float scale = 9.0F;
        poseStack.m_85841_(scale, scale, scale);
    }
}
