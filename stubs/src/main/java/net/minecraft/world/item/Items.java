// Stand-in for Minecraft 26.2 (stubs/): the vanilla items the mod and the combat tab use.
package net.minecraft.world.item;

public final class Items {
	public static final Item BOW = new Item(new Item.Properties());
	public static final Item CROSSBOW = new Item(new Item.Properties());
	public static final Item ARROW = new ArrowItem(new Item.Properties());
	public static final Item SPECTRAL_ARROW = new ArrowItem(new Item.Properties());
	public static final Item MAGMA_BLOCK = new Item(new Item.Properties());
}
