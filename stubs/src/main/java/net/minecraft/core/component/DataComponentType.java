// Stand-in for Minecraft 26.2 (stubs/): a data component type.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
