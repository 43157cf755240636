// Stand-in game API.
package net.minecraft.world.entity;

public enum Pose { STANDING }
