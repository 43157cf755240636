// Stand-in game API.
package net.minecraft.sounds;

public enum SoundSource { HOSTILE }
