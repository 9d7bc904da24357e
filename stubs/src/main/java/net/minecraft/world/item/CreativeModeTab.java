// Stand-in for Minecraft 26.2 (stubs/): a creative inventory tab.
package net.minecraft.world.item;

public final class CreativeModeTab {
}
