// Stand-in game API.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

// A flat level: open sky above a ground at y = 0.
public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public boolean day;
    private final GameRules rules = new GameRules();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }
    public GameRules m_46469_() { return rules; }
    public boolean m_46461_() { return day; }
    public boolean m_45527_(BlockPos pos) { return pos.m_123342_() >= 0; }
    public boolean m_45756_(Entity entity, AABB box) { return box.minY() >= 0; }
    /**
     * A negative distance matches no player here; the game treats it as unlimited.
     */
    public Player m_45930_(Entity from, double distance) { return entities.stream().filter(e -> e instanceof Player && e.m_20280_(from) < distance * distance).map(e -> (Player) e).min(Comparator.comparingDouble(p -> p.m_20280_(from))).orElse(null); }
    /**
     * Does nothing; the game broadcasts this level event.
     */
    public void m_5898_(Player player, int type, BlockPos pos, int data) {}
    public boolean m_7967_(Entity entity) { return !MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)) && entities.add(entity); }
    public void tick() { new ArrayList<>(entities).forEach(Entity::tick); }
}
