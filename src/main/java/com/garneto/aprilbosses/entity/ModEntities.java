/*
 * Registers the angry_ghast entity type through a deferred register bound to the mod id, and, as a
 * mod-bus subscriber, gives Forge that type's attribute set. register has to receive the mod event
 * bus first: until that registration has fired, ANGRY_GHAST holds no value and the attribute
 * handler cannot read it.
 */
package com.garneto.aprilbosses.entity;

import com.garneto.aprilbosses.AprilBossesMod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = AprilBossesMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, AprilBossesMod.MOD_ID);
    
    public static final RegistryObject<EntityType<AngryGhast>> ANGRY_GHAST = REGISTRY.register("angry_ghast",
        () -> EntityType.Builder.m_20704_(AngryGhast::new, MobCategory.MONSTER).m_20699_(8.0F, 8.0F).m_20712_("angry_ghast"));
    
    public static void register(IEventBus modBus) {
        REGISTRY.register(modBus);
    }
    
    @SubscribeEvent
    public static void onAttributeCreation(EntityAttributeCreationEvent event) {
        // Living entity types need an attribute set in place before any instance of them can be
        // created.
        event.put(ANGRY_GHAST.get(), AngryGhast.createAttributes().m_22265_());
    }
}
