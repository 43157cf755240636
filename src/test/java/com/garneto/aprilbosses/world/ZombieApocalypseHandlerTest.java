/*
 * Checks what the ZOMBIE_APOCALYPSE game rule changes for zombies after a dedicated-server mod
 * load: night speed, no fire by day, doubled hits that turn struck mobs into zombies, and a target
 * goal for the nearest non-zombie. Each test gets a fresh level with one zombie already added.
 * tick sets the rule and the day flag, advances the level once and returns the zombie's movement
 * speed.
 */
package com.garneto.aprilbosses.world;

import static org.junit.jupiter.api.Assertions.*;

import com.garneto.aprilbosses.entity.ModEntities;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

class ZombieApocalypseHandlerTest {
    private final Level level = new Level(false);
    private final Zombie zombie = zombie(level);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
    }

    private static Zombie zombie(Level in) {
        Zombie zombie = EntityType.f_20501_.create(in);
        in.m_7967_(zombie);
        return zombie;
    }

    private double tick(boolean rule, boolean day) {
        level.m_46469_().getRule(ZombieApocalypseGameRules.ZOMBIE_APOCALYPSE).value = rule;
        level.day = day;
        level.tick();
        return zombie.m_21051_(Attributes.f_22279_).getValue();
    }

    @Test
    void zombiesRunFasterAtNightAndDoNotBurnOnlyWhileTheRuleIsOn() {
        DamageSource fire = new DamageSource(null, null, DamageTypeTags.f_268745_);
        tick(true, false);
        // 0.46 is twice the zombie's base speed of 0.23; by day, or with the rule off, it falls
        // back to 0.23.
        assertEquals(0.46, tick(true, false), 1e-9);
        zombie.remainingFireTicks = 100;
        assertEquals(0.23, tick(true, true), 1e-9);
        // With the rule on by day, the 100 fire ticks must be gone and fire damage refused.
        assertFalse(zombie.m_6060_() || zombie.m_6469_(fire, 4));
        tick(true, false);
        assertEquals(0.23, tick(false, false), 1e-9);
        assertTrue(zombie.m_6469_(fire, 4));
        // With the rule off, a 4-point fire hit lands: 20 - 4 = 16.
        assertEquals(16, zombie.health);
    }

    @Test
    void zombieHitsDoubleDamageAndTurnMobs() {
        Player player = new Player(level);
        var ghast = ModEntities.ANGRY_GHAST.get().create(level);
        level.m_7967_(ghast);
        DamageSource hit = new DamageSource(zombie, zombie);
        for (boolean rule : new boolean[] {false, true}) {
            tick(rule, false);
            player.m_6469_(hit, 3);
            ghast.m_6469_(hit, 3);
            assertEquals(rule, !level.entities.contains(ghast));
        }
        // The rule-off pass costs the player 3 and the rule-on pass 6, leaving 11; only the
        // rule-on hit removes the ghast, which leaves two zombies.
        assertEquals(20 - 3 - 6, player.health);
        assertEquals(2, level.entities.stream().filter(e -> e instanceof Zombie).count());
    }

    @Test
    void zombiesHuntTheNearestNonZombieOnlyOnceTheRuleIsOn() {
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(zombie, level));
        assertEquals(1, zombie.f_21346_.goals.size());
        zombie(level).m_6034_(1, 0, 0);
        Player player = new Player(level);
        player.m_6034_(5, 0, 0);
        level.m_7967_(player);
        level.tick();
        assertNull(zombie.m_5448_());
        tick(true, false);
        // Mob runs a full goal pass only on every other tick. Its tick at the first level.tick was
        // full but had the rule off, the next is partial, and only this third one can start the
        // goal. The player at x 5 wins over the nearer zombie at x 1.
        tick(true, false);
        assertSame(player, zombie.m_5448_());
        assertTrue(zombie(new Level(true)).f_21346_.goals.isEmpty());
    }
}
