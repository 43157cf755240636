// Stand-in game API.
package net.minecraft.tags;

public class DamageTypeTags {
    public static final String f_268738_ = "bypasses_invulnerability", f_268745_ = "is_fire";
}
