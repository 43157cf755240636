// Stand-in game API.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Zombie> f_20501_ = new EntityType<>(Zombie::new, new EntityDimensions(0.6F, 1.95F));
    static { f_20501_.attributes = Mob.m_21552_().m_22268_(Attributes.f_22277_, 35).m_22268_(Attributes.f_22279_, 0.23).m_22265_(); }
    public final EntityDimensions dimensions;
    public AttributeSupplier attributes;
    private final EntityFactory<T> factory;

    public EntityType(EntityFactory<T> factory, EntityDimensions dimensions) { this.factory = factory; this.dimensions = dimensions; }
    public T create(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public record Builder<T extends Entity>(EntityFactory<T> factory, EntityDimensions dimensions) {
        /**
         * Drops the category and leaves dimensions null until m_20699_, unlike Minecraft's
         * builder, which keeps the category and starts at 0.6 by 1.8.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, null); }
        public Builder<T> m_20699_(float width, float height) { return new Builder<>(factory, new EntityDimensions(width, height)); }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, dimensions); }
    }
}
