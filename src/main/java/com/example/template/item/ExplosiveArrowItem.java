package com.example.template.item;

import com.example.template.entity.ExplosiveArrowEntity;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Arrow item for the explosive arrow; the strong and ultimate items differ only in the entity that
 * their two constructors build.
 */
public class ExplosiveArrowItem extends ArrowItem {
	/**
	 * Subclasses pass their entity constructors here; that is all that separates the three arrow
	 * items.
	 */
	private final Shot shot;
	private final Dispensed dispensed;

	public ExplosiveArrowItem(Properties properties) {
		this(properties, ExplosiveArrowEntity::new, ExplosiveArrowEntity::new);
	}

	protected ExplosiveArrowItem(Properties properties, Shot shot, Dispensed dispensed) {
		super(properties);
		this.shot = shot;
		this.dispensed = dispensed;
	}

	/**
	 * A bow or crossbow firing this item; the arrow picks up as one of the stack.
	 */
	@Override
	public AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, ItemStack weapon) {
		// A stack of 16 still yields an arrow that picks up as a single item.
		return this.shot.create(level, shooter, ammo.copyWithCount(1), weapon);
	}

	/**
	 * A dispenser firing this item, so there is no weapon.
	 */
	@Override
	public Projectile asProjectile(Level level, Position position, ItemStack stack, Direction direction) {
		// Only the position is taken from the dispenser; the facing argument is not used here.
		return this.dispensed.create(level, position.x(), position.y(), position.z(), stack.copyWithCount(1), null);
	}

	/**
	 * Shaped like the arrow entities' constructors so that ::new references fit.
	 */
	protected interface Shot {
		AbstractArrow create(Level level, LivingEntity owner, ItemStack pickupItem, ItemStack weaponItem);
	}

	protected interface Dispensed {
		AbstractArrow create(Level level, double x, double y, double z, ItemStack pickupItem, ItemStack weaponItem);
	}
}
