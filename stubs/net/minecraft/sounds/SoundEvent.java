// Stand-in game API.
package net.minecraft.sounds;

public class SoundEvent {
}
