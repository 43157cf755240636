// Stand-in game API.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11919_ = new SoundEvent(), f_11920_ = new SoundEvent(), f_11921_ = new SoundEvent();
}
