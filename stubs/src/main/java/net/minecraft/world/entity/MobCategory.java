// Stand-in for Minecraft 26.2 (stubs/): entity categories.
package net.minecraft.world.entity;

public enum MobCategory {
	/**
	 * Minecraft has more categories than these two, such as MONSTER.
	 */
	MISC, CREATURE
}
