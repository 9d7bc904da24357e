// Stand-in for Minecraft 26.2 (stubs/): the blocks of the flat world and of the meteor's splash.
package net.minecraft.world.level.block;

public final class Blocks {
	public static final Block AIR = new Block(false);
	public static final Block STONE = new Block(true);
	public static final Block MAGMA_BLOCK = new Block(true);
	public static final Block LAVA = new Block(false);
	public static final Block FIRE = new Block(false);
}
