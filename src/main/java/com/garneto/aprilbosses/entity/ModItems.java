/*
 * Declares the mod's item register, which holds the angry ghast spawn egg. register must receive
 * the mod event bus, as the mod constructor does, before the egg exists in game.
 */
package com.garneto.aprilbosses.entity;

import com.garneto.aprilbosses.AprilBossesMod;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, AprilBossesMod.MOD_ID);
    
    public static final RegistryObject<Item> ANGRY_GHAST_SPAWN_EGG = REGISTRY.register("angry_ghast_spawn_egg", 
        () -> new ForgeSpawnEggItem(ModEntities.ANGRY_GHAST, 0xFAFAFA, 0x9C9C9C, new Item.Properties()));
    
    public static void register(IEventBus modBus) {
        REGISTRY.register(modBus);
    }
}
