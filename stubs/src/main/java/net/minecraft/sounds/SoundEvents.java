// Stand-in for Minecraft 26.2 (stubs/): the sounds the mod plays.
package net.minecraft.sounds;

public final class SoundEvents {
	public static final SoundEvent WITHER_SPAWN = new SoundEvent("entity.wither.spawn");
}
