// Stand-in for Minecraft 26.2 (stubs/): a point in the world.
package net.minecraft.core;

public interface Position {
	double x();

	double y();

	double z();
}
