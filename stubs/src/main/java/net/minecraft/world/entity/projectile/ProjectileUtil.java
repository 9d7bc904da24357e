// Stand-in for Minecraft 26.2 (stubs/): the nearest entity whose box a segment crosses.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
	public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter, double margin) {
		EntityHitResult nearest = null;
		for (Entity entity : shooter.level().getEntities(shooter, area, filter)) {
			Optional<Vec3> hit = entity.getBoundingBox().inflate(margin).clip(from, to);
			if (hit.isPresent() && (nearest == null || from.distanceToSqr(hit.get()) < from.distanceToSqr(nearest.getLocation()))) {
				nearest = new EntityHitResult(entity, hit.get());
			}
		}
		return nearest;
	}
}
