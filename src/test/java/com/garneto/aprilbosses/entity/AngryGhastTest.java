/*
 * Exercises the angry ghast after a client-side mod load. The tests cover registration through the
 * spawn egg, targeting and the fireball schedule, stopping on a blocked move, fireballs whose
 * cause is a player, explosion power across save and load, and rendering. JUnit builds a fresh
 * instance per test, so each test gets its own level, with the ghast placed at (0, 20, 60) by
 * spawn.
 */
package com.garneto.aprilbosses.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class AngryGhastTest {
    private final Level level = new Level(false);
    /**
     * This runs at field initialisation, after the static load, so ANGRY_GHAST already holds a
     * value here.
     */
    private final AngryGhast ghast = ModEntities.ANGRY_GHAST.get().create(level);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @BeforeEach
    void spawn() {
        ghast.m_6034_(0, 20, 60);
        level.m_7967_(ghast);
    }

    private List<LargeFireball> fireballs() {
        return level.entities.stream().filter(e -> e instanceof LargeFireball).map(e -> (LargeFireball) e).toList();
    }

    @Test
    void loadingRegistersTheGhastAndItsEgg() {
        var egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.get(new ResourceLocation("aprilbosses", "angry_ghast_spawn_egg"));
        assertSame(ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("aprilbosses", "angry_ghast")), egg.getType());
        var created = egg.getType().create(level);
        assertEquals(200, created.m_21051_(Attributes.f_22276_).getValue());
        assertEquals(200, created.m_21051_(Attributes.f_22277_).getValue());
    }

    @Test
    void huntsThePlayerWithFireballVolleys() {
        Player player = new Player(level);
        level.m_7967_(player);
        List<Integer> shots = new ArrayList<>(), charging = new ArrayList<>();
        // The player stands at the origin, about 63 blocks away (the square root of 20² + 60²).
        // The 116 ticks then cover two charges: the ghast charges from tick 11 to 34 and shoots at
        // 20, 25 and 35, then charges again from 106 and shoots at 115.
        for (int tick = 1; tick <= 116; tick++) {
            int fired = fireballs().size();
            level.tick();
            if (fireballs().size() > fired) shots.add(tick);
            if (ghast.isCharging()) charging.add(tick);
            if (tick == 1) {
                assertSame(player, ghast.m_5448_());
                // On the first tick the ghast must already target the player, want a z below its
                // own 60, and face -z, toward the player.
                assertTrue(ghast.m_21566_().m_25002_() < 20);
                assertEquals(-1, ghast.m_20252_(1.0F).f_82481_, 1e-9);
            }
        }
        assertEquals(List.of(20, 25, 35, 115), shots);
        // Index 23 being tick 34 means the first charge runs unbroken for 24 ticks; index 24
        // starts the second charge.
        assertEquals(List.of(11, 34, 106), List.of(charging.get(0), charging.get(23), charging.get(24)));
        for (LargeFireball fireball : fireballs()) {
            assertEquals(3, fireball.explosionPower);
            // Aim is built from the fireball toward the player's x and z at half the 1.8 player
            // height, which is y 0.9.
            Vec3 aim = new Vec3(-fireball.m_20185_(), player.m_20227_(0.5) - fireball.m_20186_(), -fireball.m_20189_()).m_82541_();
            assertEquals(0, aim.m_82549_(fireball.direction.m_82490_(-1)).m_82553_(), 1e-9);
        }
    }

    @Test
    void stopsWhenBlockedAndWandersWithoutFiring() {
        var move = ghast.m_21566_();
        // The wanted spot is 40 blocks straight below the ghast; one move-control tick must drop
        // the move and leave zero velocity.
        move.m_6849_(0, -20, 60, 1.0);
        move.m_8126_();
        assertFalse(move.m_24995_());
        assertEquals(0, ghast.m_20184_().m_82553_());
        // No player is spawned here, so these 40 ticks check wandering alone: a new move must be
        // set and nothing fired.
        for (int tick = 0; tick < 40; tick++) level.tick();
        assertTrue(move.m_24995_() && fireballs().isEmpty());
    }

    @Test
    void reflectedFireballsDoNoDamage() {
        Player player = new Player(level);
        LargeFireball fireball = new LargeFireball(level, ghast, 0, 0, 1, 3);
        // A fireball caused by a player is accepted yet costs no health. A fireball caused by the
        // ghast itself and a direct player hit each still take 10, so health goes from 200 to 180.
        assertTrue(ghast.m_6469_(new DamageSource(fireball, player), 10));
        assertEquals(200, ghast.health);
        assertTrue(ghast.m_6469_(new DamageSource(fireball, ghast), 10));
        assertTrue(ghast.m_6469_(new DamageSource(player, player), 10));
        assertEquals(180, ghast.health);
    }

    @Test
    void explosionPowerSurvivesSaving() {
        CompoundTag tag = new CompoundTag(), saved = new CompoundTag();
        AngryGhast other = ModEntities.ANGRY_GHAST.get().create(level);
        other.m_7378_(tag);
        assertEquals(3, other.getExplosionPower());
        tag.m_128344_("ExplosionPower", (byte) 5);
        other.m_7378_(tag);
        other.m_7380_(saved);
        ghast.m_7378_(saved);
        level.m_7967_(new Player(level));
        // Twenty ticks reach the first shot, which the volley test places at tick 20.
        for (int tick = 0; tick < 20; tick++) level.tick();
        assertEquals(5, fireballs().get(0).explosionPower);
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendererScalesByNineAndShowsTheShootingFaceWhileCharging() {
        var renderer = ((EntityRendererProvider<AngryGhast>) EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(ghast.type)).create(new EntityRendererProvider.Context());
        PoseStack pose = new PoseStack();
        // render also requires the texture file under assets on the classpath, so a missing PNG
        // fails here.
        assertEquals("aprilbosses:textures/entity/angry_ghast/ghast.png", renderer.render(ghast, pose).toString());
        assertArrayEquals(new float[] {9, 9, 9}, pose.scale);
        ghast.setCharging(true);
        assertEquals("aprilbosses:textures/entity/angry_ghast/ghast_shooting.png", renderer.render(ghast, pose).toString());
    }
}
