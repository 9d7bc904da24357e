// Stand-in for Minecraft 26.2 (stubs/): effect names.
package net.minecraft.world.effect;

public final class MobEffects {
	public static final String BLINDNESS = "blindness";
	public static final String NAUSEA = "nausea";
	public static final String POISON = "poison";
}
