// Stand-in for the game: loads the mod, plays a scene and prints what the mod did.
package net.minecraft;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        Level level = new Level(false);
        Player player = new Player(level);
        level.m_7967_(player);
        Mob ghast = ((ForgeSpawnEggItem) ForgeRegistries.ITEMS.get(new ResourceLocation("aprilbosses", "angry_ghast_spawn_egg"))).getType().create(level);
        ghast.m_6034_(0, 20, 30);
        level.m_7967_(ghast);
        int tick = 0;
        while (level.entities.size() < 3) { level.tick(); tick++; }
        PoseStack pose = new PoseStack();
        var renderer = ((EntityRendererProvider<Mob>) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(ghast.type)).create(new EntityRendererProvider.Context());
        System.out.println("Angry Ghast targets the " + ghast.m_5448_().getClass().getSimpleName() + ", fires at tick " + tick + " with power " + ((LargeFireball) level.entities.get(2)).explosionPower
                + " and is drawn as " + renderer.render(ghast, pose) + " at scale " + pose.scale[0]);
        ((GameRules.BooleanValue) level.m_46469_().getRule(GameRules.REGISTERED.get("zombieApocalypse"))).value = true;
        Mob zombie = EntityType.f_20501_.create(level);
        level.m_7967_(zombie);
        level.tick();
        player.m_6469_(new DamageSource(zombie, zombie), 3.0F);
        ghast.m_6469_(new DamageSource(zombie, zombie), 3.0F);
        System.out.println("zombieApocalypse at night: zombie speed " + zombie.m_21051_(Attributes.f_22279_).getValue() + ", target " + zombie.m_5448_().getClass().getSimpleName()
                + "; a 3.0 hit on each leaves the player " + player.health + " health and the level " + level.entities.stream().map(e -> e.getClass().getSimpleName()).toList());
    }
}
