/*
 * Exercises the horror skeleton staff and the skeletons it summons. useStaff puts a fresh staff in
 * the main hand and calls its use directly, then the tests inspect every skeleton in the level.
 * The checks cover the summoned trio's owner, persistence, emerge timer and placement around the
 * aimed point. They also cover the sound, particles, stat and cooldown that one use produces.
 * Further cases aim at a living entity and at nothing, compare creative and survival cooldowns,
 * and check the skeleton's attributes, goals and countdown.
 */
package com.example.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.template.entity.HorrorSkeletonEntity;
import com.example.template.registry.ModEntities;
import com.example.template.registry.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class HorrorSkeletonTest extends HostTest {
	private InteractionResult useStaff() {
		// A new stack is made on each call, and the cooldown checks then read it back from the
		// hand.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.HORROR_SKELETON_STAFF));
		return ModItems.HORROR_SKELETON_STAFF.use(level, player, InteractionHand.MAIN_HAND);
	}

	private List<HorrorSkeletonEntity> skeletons() {
		// The result also holds any skeleton a test placed itself, so callers filter those out.
		return entities(HorrorSkeletonEntity.class);
	}

	@Test
	void staffSummonsThreeTamedEmergingSkeletonsAroundTheSpotLookedAt() {
		// 45 degrees down along +z from the eye meets the ground at z 2.12.
		player.setXRot(45.0F);
		assertEquals(InteractionResult.SUCCESS, useStaff());
		assertEquals(3, skeletons().size());
		for (HorrorSkeletonEntity skeleton : skeletons()) {
			assertSame(player, skeleton.getOwner());
			assertFalse(skeleton.isOrderedToSit());
			assertTrue(skeleton.isPersistenceRequired());
			assertEquals(60, skeleton.getEmergeTicks());
			assertNull(skeleton.getTarget());
			// Each skeleton stands on the ground, not at the aimed height.
			assertEquals(Level.GROUND_Y, skeleton.getY());
			// Horizontal distance from the aimed point at x 0.5, z 2.12. Every skeleton must land
			// in a ring between 1.2 and 7.3 blocks out.
			double distance = Math.hypot(skeleton.getX() - 0.5, skeleton.getZ() - 2.12);
			assertTrue(distance >= 1.2 && distance <= 7.3, "distance " + distance);
		}
		// The player was never switched to creative, so one use is enough to start the cooldown.
		assertTrue(player.getCooldowns().isOnCooldown(player.getItemInHand(InteractionHand.MAIN_HAND)));
		assertEquals(1, player.stats.get(Stats.ITEM_USED.get(ModItems.HORROR_SKELETON_STAFF)));
		assertEquals(SoundEvents.WITHER_SPAWN, level.sounds.get(0).sound());
		assertTrue(level.particles.stream().anyMatch(sent -> sent.type() == ParticleTypes.SOUL_FIRE_FLAME));
	}

	@Test
	void livingEntityInTheRayIsChosenBeforeTheBlockAndTargeted() {
		HorrorSkeletonEntity foe = ModEntities.HORROR_SKELETON.create(level, EntitySpawnReason.MOB_SUMMONED);
		// The foe stands 30 blocks ahead. A 2 degree dip from eye height drops about 1.05 blocks
		// over that distance, passing the foe about 0.57 above the ground. The ray would only
		// reach the ground near 46 blocks out.
		foe.setPos(0.5, Level.GROUND_Y, 30.5);
		level.addFreshEntity(foe);
		player.setXRot(2.0F);
		useStaff();
		// The foe is a horror skeleton too, so it is left out by identity before counting.
		List<HorrorSkeletonEntity> summoned = skeletons().stream().filter(skeleton -> skeleton != foe).toList();
		assertEquals(3, summoned.size());
		// Each summoned skeleton has the foe as target and stands within 8 blocks of z 30.
		assertTrue(summoned.stream().allMatch(skeleton -> skeleton.getTarget() == foe && Math.abs(skeleton.getZ() - 30.0) < 8.0));
	}

	@Test
	void rayThatHitsNothingSummonsOnTheSurfaceUnderItsEnd() {
		// A negative pitch aims upward, so the ray meets no block or entity.
		player.setXRot(-30.0F);
		useStaff();
		// The ray ends 160 blocks away, 138.6 of them along the ground.
		assertTrue(skeletons().stream().allMatch(skeleton -> skeleton.getY() == Level.GROUND_Y && Math.abs(skeleton.getZ() - 139.1) < 8.0));
	}

	@Test
	void cooldownIsForSurvivalOnly() {
		player.setXRot(45.0F);
		player.setGameMode(GameType.CREATIVE);
		// In creative, two uses in a row both succeed and leave no cooldown.
		assertEquals(InteractionResult.SUCCESS, useStaff());
		assertEquals(InteractionResult.SUCCESS, useStaff());
		assertFalse(player.getCooldowns().isOnCooldown(player.getItemInHand(InteractionHand.MAIN_HAND)));
		player.setGameMode(GameType.SURVIVAL);
		assertEquals(InteractionResult.SUCCESS, useStaff());
		// The second survival use fails while the cooldown runs. Nine skeletons means three uses
		// summoned three each and the failed use summoned none.
		assertEquals(InteractionResult.FAIL, useStaff());
		assertEquals(9, skeletons().size());
	}

	@Test
	void skeletonIsAnOwnersMeleeHelperWhoseEmergeTimerCountsDown() {
		player.setXRot(45.0F);
		useStaff();
		HorrorSkeletonEntity skeleton = skeletons().get(0);
		assertEquals(40.0, skeleton.getAttributeValue(Attributes.MAX_HEALTH));
		assertEquals(7.0, skeleton.getAttributeValue(Attributes.ATTACK_DAMAGE));
		assertTrue(skeleton.goalSelector.goals.stream().anyMatch(goal -> goal instanceof MeleeAttackGoal));
		assertTrue(skeleton.goalSelector.goals.stream().anyMatch(goal -> goal instanceof FollowOwnerGoal));
		assertTrue(skeleton.targetSelector.goals.stream().anyMatch(goal -> goal instanceof OwnerHurtByTargetGoal));
		assertTrue(skeleton.targetSelector.goals.stream().anyMatch(goal -> goal instanceof OwnerHurtTargetGoal));
		// From 60, ten server ticks leave 50. Seventy more would pass zero, but the timer stops at
		// 0.
		tick(10);
		assertEquals(50, skeleton.getEmergeTicks());
		tick(70);
		assertEquals(0, skeleton.getEmergeTicks());
	}
}
