// Stand-in game API.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    /**
     * Only health and speed, unlike Minecraft's player, which also has attack damage, attack speed
     * and luck.
     */
    private static final EntityType<Player> TYPE = new EntityType<>(null, new EntityDimensions(0.6F, 1.8F));
    static { TYPE.attributes = new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.1).m_22265_(); }

    public Player(Level level) { super(TYPE, level); }
}
