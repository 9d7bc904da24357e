// Stand-in for Minecraft 26.2 (stubs/): results of using an item.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, FAIL, PASS
}
