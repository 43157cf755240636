// Stand-in game API.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
}
