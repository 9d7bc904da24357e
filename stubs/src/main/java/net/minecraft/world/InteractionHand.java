// Stand-in for Minecraft 26.2 (stubs/): hands.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
