// Stand-in for Minecraft 26.2 (stubs/): heightmap kinds.
package net.minecraft.world.level.levelgen;

public final class Heightmap {
	public enum Types {
		MOTION_BLOCKING
	}
}
