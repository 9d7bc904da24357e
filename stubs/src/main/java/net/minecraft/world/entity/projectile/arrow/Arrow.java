// Stand-in for Minecraft 26.2 (stubs/): the plain vanilla arrow.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
	public Arrow(EntityType<? extends Arrow> type, Level level) {
		super(type, level);
	}

	public Arrow(Level level, double x, double y, double z, ItemStack pickupItem, ItemStack weaponItem) {
		super(EntityType.ARROW, x, y, z, level, pickupItem, weaponItem);
	}

	public Arrow(Level level, LivingEntity owner, ItemStack pickupItem, ItemStack weaponItem) {
		super(EntityType.ARROW, owner, level, pickupItem, weaponItem);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(Items.ARROW);
	}
}
