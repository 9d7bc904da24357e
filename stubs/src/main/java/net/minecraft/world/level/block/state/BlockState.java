// Stand-in for Minecraft 26.2 (stubs/): a block's state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;
	private final boolean solid;

	public BlockState(Block block, boolean solid) {
		this.block = block;
		this.solid = solid;
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}

	public boolean isSolid() {
		return solid;
	}

	public boolean isFaceSturdy(Level level, BlockPos pos, Direction face) {
		return solid;
	}

	/**
	 * Always true here; the game checks each block's placement rule.
	 */
	public boolean canSurvive(Level level, BlockPos pos) {
		return true;
	}
}
