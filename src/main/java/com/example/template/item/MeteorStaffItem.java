package com.example.template.item;

import com.example.template.entity.MeteorSpawner;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Right-click staff that drops one meteor, owned by the player, over whatever the player is looking
 * at, reaching as far as the server view distance.
 */
public class MeteorStaffItem extends Item {
	/**
	 * View distance is counted in chunks: 10 chunks reach 160 blocks.
	 */
	private static final double BLOCKS_PER_CHUNK = 16.0;

	public MeteorStaffItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		// The client skips the spawn; only the server aims and drops the meteor.
		if (level instanceof ServerLevel serverLevel) {
			double range = serverLevel.getServer().getPlayerList().getViewDistance() * BLOCKS_PER_CHUNK;
			// Aims as the skeleton staff does; the target's height is the floor for the spawn height.
			Vec3 target = HorrorSkeletonStaffItem.findTarget(serverLevel, player, range).position();
			// Arguments go x, z, then y, the floor for the spawn height, not x, y, z.
			MeteorSpawner.spawn(serverLevel, player, target.x, target.z, target.y, serverLevel.getRandom());
			player.awardStat(Stats.ITEM_USED.get(this));
		}
		// Clients always report success here; the server does the work above.
		return InteractionResult.SUCCESS;
	}
}
