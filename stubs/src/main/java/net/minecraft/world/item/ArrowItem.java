// Stand-in for Minecraft 26.2 (stubs/): an arrow item, fired by bows and crossbows (createArrow) and by dispensers (asProjectile).
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.level.Level;

public class ArrowItem extends Item {
	public ArrowItem(Properties properties) {
		super(properties);
	}

	public AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, ItemStack weapon) {
		return new Arrow(level, shooter, ammo.copyWithCount(1), weapon);
	}

	public Projectile asProjectile(Level level, Position position, ItemStack stack, Direction direction) {
		return new Arrow(level, position.x(), position.y(), position.z(), stack.copyWithCount(1), null);
	}
}
