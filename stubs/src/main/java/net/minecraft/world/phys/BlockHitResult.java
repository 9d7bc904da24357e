// Stand-in for Minecraft 26.2 (stubs/): a block hit, or a miss.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
	private final BlockPos blockPos;

	public BlockHitResult(Vec3 location, BlockPos blockPos) {
		super(location);
		this.blockPos = blockPos;
	}

	@Override
	public Type getType() {
		// A null position marks a miss here, while Minecraft's class keeps a separate miss flag.
		return blockPos == null ? Type.MISS : Type.BLOCK;
	}
}
