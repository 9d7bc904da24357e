// Stand-in for Minecraft 26.2 (stubs/): dispensers, which shoot registered projectile items and drop the rest.
package net.minecraft.world.level.block;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class DispenserBlock {
	private static final Set<Item> PROJECTILES = new HashSet<>();

	public static void registerProjectileBehavior(Item item) {
		PROJECTILES.add(item);
	}

	public static Entity dispenseFrom(ServerLevel level, BlockPos pos, Direction facing, ItemStack stack) {
		Vec3 front = new Vec3(pos.getX() + 0.5 + 0.7 * facing.stepX, pos.getY() + 0.5 + 0.7 * facing.stepY, pos.getZ() + 0.5 + 0.7 * facing.stepZ);
		Entity entity;
		// Only registered arrow items are shot, with no spread; the game shoots any registered
		// projectile item, with spread.
		if (PROJECTILES.contains(stack.getItem()) && stack.getItem() instanceof ArrowItem item) {
			Projectile projectile = item.asProjectile(level, front, stack, facing);
			projectile.shoot(facing.stepX, facing.stepY + 0.1, facing.stepZ, 1.1F, 0.0F);
			entity = projectile;
		} else {
			entity = new ItemEntity(level, front.x, front.y, front.z, stack.copyWithCount(1));
		}
		level.addFreshEntity(entity);
		return entity;
	}
}
