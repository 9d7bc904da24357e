/*
 * A staff that, on the server, finds where the player is aiming and spawns up to three tamed
 * skeleton helpers around that point. use checks the survival-only cooldown and turns the server
 * view distance into a reach. It then asks findTarget for an aim point and an optional living
 * target, and passes both to summonHelpers. Only if at least one helper appears does it start the
 * cooldown, count the stat and play the sound and particles. On the client it returns SUCCESS
 * without spawning anything.
 */
package com.example.template.item;

import com.example.template.entity.HorrorSkeletonEntity;
import com.example.template.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class HorrorSkeletonStaffItem extends Item {
	/**
	 * 1200 ticks is one minute at the normal 20 ticks per second.
	 */
	private static final int COOLDOWN_TICKS = 1200;
	private static final int SUMMON_COUNT = 3;
	/**
	 * Turns the view distance in chunks into blocks; for example, a view distance of 10 gives a
	 * 160-block reach.
	 */
	private static final double BLOCKS_PER_CHUNK = 16.0;
	/**
	 * Random spread added on top of a 2-block minimum, so each helper lands 2 to 6.5 blocks from
	 * the aim point.
	 */
	private static final double SUMMON_RADIUS = 4.5;

	public HorrorSkeletonStaffItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// Only survival players are limited; every other game mode skips both the cooldown check
		// and the cooldown start.
		boolean usesCooldown = player.gameMode() == GameType.SURVIVAL;
		if (usesCooldown && player.getCooldowns().isOnCooldown(stack)) {
			return InteractionResult.FAIL;
		}

		if (level instanceof ServerLevel serverLevel) {
			double range = serverLevel.getServer().getPlayerList().getViewDistance() * BLOCKS_PER_CHUNK;
			Target target = findTarget(serverLevel, player, range);
			int summoned = summonHelpers(serverLevel, player, target);
			// When every spawn slot was skipped, the use fails and no cooldown is spent.
			if (summoned == 0) {
				return InteractionResult.FAIL;
			}

			if (usesCooldown) {
				player.getCooldowns().addCooldown(stack, COOLDOWN_TICKS);
			}
			player.awardStat(Stats.ITEM_USED.get(this));
			serverLevel.playSound(null, target.position.x, target.position.y, target.position.z,
				SoundEvents.WITHER_SPAWN, SoundSource.PLAYERS, 0.55F, 1.5F);
			serverLevel.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, target.position.x, target.position.y + 0.6,
				target.position.z, 45, 3.0, 1.0, 3.0, 0.035);
		}
		return InteractionResult.SUCCESS;
	}

	/**
	 * Casts a block ray and an entity search along the look direction and keeps the nearer hit by
	 * squared distance. With no hit at all, it falls back to the surface under the ray's far end.
	 */
	static Target findTarget(ServerLevel level, Player player, double range) {
		Vec3 start = player.getEyePosition();
		Vec3 view = player.getViewVector(1.0F);
		Vec3 end = start.add(view.scale(range));
		BlockHitResult blockHit = level.clip(new ClipContext(start, end, ClipContext.Block.OUTLINE,
			ClipContext.Fluid.NONE, player));
		// MAX_VALUE on a block miss lets any entity hit win the comparison below.
		double blockDistance = blockHit.getType() == HitResult.Type.MISS
			? Double.MAX_VALUE : start.distanceToSqr(blockHit.getLocation());
		EntityHitResult entityHit = ProjectileUtil.getEntityHitResult(player, start, end,
			player.getBoundingBox().expandTowards(view.scale(range)).inflate(1.0),
			entity -> entity != player && entity.isPickable(), 0.0);
		if (entityHit != null && start.distanceToSqr(entityHit.getLocation()) < blockDistance) {
			// A pickable entity that is not living still supplies a position, but no attack
			// target.
			LivingEntity livingTarget = entityHit.getEntity() instanceof LivingEntity living ? living : null;
			return new Target(entityHit.getLocation(), livingTarget);
		}
		if (blockHit.getType() != HitResult.Type.MISS) {
			return new Target(blockHit.getLocation(), null);
		}
		// For example, aiming at open sky puts end far out, and Y becomes the top motion-blocking
		// height of that column.
		int surfaceY = level.getHeight(Heightmap.Types.MOTION_BLOCKING, Mth.floor(end.x), Mth.floor(end.z));
		return new Target(new Vec3(end.x, surfaceY, end.z), null);
	}

	private static int summonHelpers(ServerLevel level, Player owner, Target target) {
		RandomSource random = level.getRandom();
		int summoned = 0;
		for (int index = 0; index < SUMMON_COUNT; index++) {
			// Base angles are evenly spaced thirds of a circle (0, about 2.09 and about 4.19
			// radians), each plus up to 0.55 radians of jitter, so the helpers surround the point.
			double angle = 2.0 * Math.PI * index / SUMMON_COUNT + random.nextDouble() * 0.55;
			double distance = 2.0 + random.nextDouble() * SUMMON_RADIUS;
			int x = Mth.floor(target.position.x + Math.cos(angle) * distance);
			int z = Mth.floor(target.position.z + Math.sin(angle) * distance);
			// Each spawn snaps to the surface of its own column, so uneven ground around the
			// target is handled.
			int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING, x, z);
			BlockPos position = new BlockPos(x, y, z);
			HorrorSkeletonEntity skeleton = ModEntities.HORROR_SKELETON.create(level, EntitySpawnReason.MOB_SUMMONED);
			// A failed create only skips this slot; the loop goes on with the rest.
			if (skeleton == null) {
				continue;
			}
			// Adding 0.5 centres the mob in its block column before the collision test uses its
			// box.
			skeleton.setPos(x + 0.5, y, z + 0.5);
			// A blocked slot is skipped and not retried, so fewer than SUMMON_COUNT helpers can
			// appear.
			if (!level.noCollision(skeleton, skeleton.getBoundingBox())) {
				continue;
			}
			skeleton.tame(owner);
			skeleton.setOrderedToSit(false);
			skeleton.setPersistenceRequired();
			skeleton.beginEmerging();
			// A target is set only when the aim hit a living entity this skeleton may attack.
			if (target.entity != null && skeleton.canAttack(target.entity)) {
				skeleton.setTarget(target.entity);
			}
			// The entity is added only after all setup, so it enters the world already owned and
			// configured.
			level.addFreshEntity(skeleton);
			summoned++;
		}
		return summoned;
	}

	/**
	 * Aim result: always a position, plus the living entity hit, or null.
	 */
	record Target(Vec3 position, LivingEntity entity) {
	}
}
