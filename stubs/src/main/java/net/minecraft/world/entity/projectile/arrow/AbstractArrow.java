// Stand-in for Minecraft 26.2 (stubs/): an arrow, with arrow gravity.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/**
	 * Pickup and weapon items are ignored here; the game's arrow keeps them.
	 */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItem, ItemStack weaponItem) {
		this(type, level);
		setPos(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItem, ItemStack weaponItem) {
		this(type, owner.getX(), owner.getEyePosition().y - 0.1, owner.getZ(), level, pickupItem, weaponItem);
		setOwner(owner);
	}

	protected abstract ItemStack getDefaultPickupItem();

	@Override
	protected double getDefaultGravity() {
		return 0.05;
	}
}
