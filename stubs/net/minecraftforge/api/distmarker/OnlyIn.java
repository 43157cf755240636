// Stand-in game API.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
