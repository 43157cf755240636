/*
 * Sets the mod up at load time: the constructor hands the entity and item deferred registers to
 * the mod event bus, prepares the zombie-apocalypse game rules and subscribes the instance to the
 * Forge event bus. A client-only nested subscriber binds the angry ghast entity type to its
 * renderer.
 */
package com.garneto.aprilbosses;

import com.garneto.aprilbosses.client.renderer.AngryGhastRenderer;
import com.garneto.aprilbosses.entity.ModEntities;
import com.garneto.aprilbosses.entity.ModItems;
import com.garneto.aprilbosses.world.ZombieApocalypseGameRules;
import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("aprilbosses")
public class AprilBossesMod {
    public static final String MOD_ID = "aprilbosses";
    private static final Logger LOGGER = LogUtils.getLogger();
    
    public AprilBossesMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.register(modBus);
        ModItems.register(modBus);
        ZombieApocalypseGameRules.ensureRegistered();

        MinecraftForge.EVENT_BUS.register(this);
        
        LOGGER.info("April Fool Bosses initialized!");
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // ANGRY_GHAST is a RegistryObject whose get() only resolves after the entity register
            // has run on the mod bus, so it is read inside this event rather than stored in a
            // static field.
            event.registerEntityRenderer(ModEntities.ANGRY_GHAST.get(), AngryGhastRenderer::new);
        }
    }
}
