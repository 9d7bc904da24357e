// Stand-in for Minecraft 26.2 (stubs/): where an item is drawn.
package net.minecraft.world.item;

public enum ItemDisplayContext {
	NONE
}
