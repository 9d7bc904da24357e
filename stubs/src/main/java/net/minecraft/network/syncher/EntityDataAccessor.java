// Stand-in for Minecraft 26.2 (stubs/): the key of one synched data value.
package net.minecraft.network.syncher;

public final class EntityDataAccessor<T> {
}
