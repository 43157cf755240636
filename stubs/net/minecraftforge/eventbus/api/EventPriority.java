// Stand-in game API.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGH, NORMAL }
