// Stand-in for Minecraft 26.2 (stubs/): a projectile that moves by its motion, falls by its gravity and reports its first hit.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public Entity getOwner() {
		return owner;
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	protected double getDefaultGravity() {
		return 0.0;
	}

	/**
	 * Inaccuracy is ignored, so shots fly exactly along the given direction; the game adds random
	 * spread scaled by it.
	 */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		setDeltaMovement(new Vec3(x, y, z).scale(velocity / length));
	}

	/**
	 * Ignores roll and the shooter's own motion; the game uses both.
	 */
	public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		Vec3 direction = Vec3.fromRotation(xRot, yRot);
		shoot(direction.x, direction.y, direction.z, velocity, inaccuracy);
	}

	@Override
	public void tick() {
		super.tick();
		Vec3 from = position();
		Vec3 to = from.add(getDeltaMovement());
		HitResult hit = level().clip(new ClipContext(from, to, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, this));
		EntityHitResult entityHit = ProjectileUtil.getEntityHitResult(this, from, hit.getLocation(),
			getBoundingBox().expandTowards(getDeltaMovement()).inflate(1.0), entity -> entity != owner && entity.isPickable(), 0.3);
		if (entityHit != null) {
			hit = entityHit;
		}
		setPos(hit.getLocation().x, hit.getLocation().y, hit.getLocation().z);
		if (hit.getType() != HitResult.Type.MISS) {
			onHit(hit);
		}
		setDeltaMovement(getDeltaMovement().add(new Vec3(0, -getDefaultGravity(), 0)));
	}

	protected void onHit(HitResult hit) {
		if (hit instanceof EntityHitResult entityHit) {
			onHitEntity(entityHit);
		} else if (hit instanceof BlockHitResult blockHit) {
			onHitBlock(blockHit);
		}
	}

	protected void onHitEntity(EntityHitResult hit) {
	}

	protected void onHitBlock(BlockHitResult hit) {
	}
}
