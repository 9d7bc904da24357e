// Stand-in for Minecraft 26.2 (stubs/): the type of a synched data value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
