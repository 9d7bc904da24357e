// Stand-in for Minecraft 26.2 (stubs/): why an entity is created.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	MOB_SUMMONED
}
