/*
 * Checks the three explosive arrows end to end. Each arrow is built through its item and shot from
 * the player, the server is ticked, and the explosions recorded by the level are checked for
 * count, power, interaction and position. The plain arrow bursts on the ground and the strong one
 * on the first entity in its path. The ultimate one clears blocks in a sphere, kills in a cube and
 * leaves effects on the creative shooter. A last check fires all three from a dispenser.
 */
package com.example.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.template.entity.ExplosiveArrowEntity;
import com.example.template.entity.HorrorSkeletonEntity;
import com.example.template.entity.StrongExplosiveArrowEntity;
import com.example.template.entity.UltimateExplosiveArrowEntity;
import com.example.template.registry.ModEntities;
import com.example.template.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

import org.junit.jupiter.api.Test;

class ExplosiveArrowTest extends HostTest {
	// A bow shot, as the bow makes it: the arrow item builds the arrow, which is shot along the look.
	private AbstractArrow shoot(Item arrowItem, float xRot) {
		// A stack of 16 is passed as ammo, and the item copies one of it as the pickup. A bow
		// stack is the weapon.
		AbstractArrow arrow = ((ArrowItem) arrowItem).createArrow(level, new ItemStack(arrowItem, 16), player, new ItemStack(Items.BOW));
		// Power 3 and no spread, at yaw 0, so the arrow travels along +z and drops by the pitch
		// given.
		arrow.shootFromRotation(player, xRot, 0.0F, 0.0F, 3.0F, 0.0F);
		level.addFreshEntity(arrow);
		return arrow;
	}

	private HorrorSkeletonEntity skeletonAt(double x, double z) {
		HorrorSkeletonEntity skeleton = ModEntities.HORROR_SKELETON.create(level, EntitySpawnReason.MOB_SUMMONED);
		// Stands the skeleton on the ground so that its box rises from GROUND_Y into the shooting
		// line.
		skeleton.setPos(x, Level.GROUND_Y, z);
		level.addFreshEntity(skeleton);
		return skeleton;
	}

	@Test
	void explosiveArrowBlastsOnceWhereItHitsTheGround() {
		AbstractArrow arrow = shoot(ModItems.EXPLOSIVE_ARROW, 45.0F);
		assertInstanceOf(ExplosiveArrowEntity.class, arrow);
		// Twenty ticks are enough for a 45 degree shot from eye height to reach the ground.
		tick(20);
		assertTrue(arrow.isRemoved());
		assertEquals(1, level.explosions.size());
		Level.Explosion blast = level.explosions.get(0);
		assertEquals(12.0F, blast.power());
		assertEquals(Level.ExplosionInteraction.TNT, blast.interaction());
		assertSame(arrow, blast.source());
		// The blast is centred on the arrow's final position, which must lie within 0.1 of the
		// ground.
		assertEquals(arrow.getY(), blast.y());
		assertEquals(Level.GROUND_Y, blast.y(), 0.1);
	}

	@Test
	void strongExplosiveArrowBlastsOnceOnTheFirstEntityItHits() {
		// The skeleton stands 6 blocks ahead on the shooting line. A 5 degree dip from eye height
		// is still well above the ground when it reaches the skeleton.
		skeletonAt(0.5, 6.0);
		AbstractArrow arrow = shoot(ModItems.STRONG_EXPLOSIVE_ARROW, 5.0F);
		assertInstanceOf(StrongExplosiveArrowEntity.class, arrow);
		tick(20);
		assertEquals(1, level.explosions.size());
		Level.Explosion blast = level.explosions.get(0);
		assertEquals(40.0F, blast.power());
		assertEquals(Level.ExplosionInteraction.TNT, blast.interaction());
		// Stopped at the skeleton's box, well before the ground.
		assertEquals(6.0, blast.z(), 0.8);
		assertTrue(blast.y() > Level.GROUND_Y + 0.5);
	}

	@Test
	void ultimateArrowClearsTheSphereKillsInTheCubeAndCursesSurvivors() {
		// In creative mode the shooter survives, which lets the survivor effects be checked. The
		// bystander 20 blocks away stays in survival and dies.
		player.setGameMode(GameType.CREATIVE);
		ServerPlayer bystander = new ServerPlayer(level, null, 0);
		bystander.setPos(20.5, Level.GROUND_Y, 0.5);
		host.server.getPlayerList().placeNewPlayer(bystander);
		// Near stands 127 blocks out and far stands 140 blocks out, so the kill cube must reach
		// past 127 but not to 140.
		HorrorSkeletonEntity near = skeletonAt(0.5, 127.0);
		HorrorSkeletonEntity far = skeletonAt(0.5, 140.0);
		// Shot straight down, so the arrow lands at once by the player's feet.
		AbstractArrow arrow = shoot(ModItems.ULTIMATE_EXPLOSIVE_ARROW, 90.0F);
		assertInstanceOf(UltimateExplosiveArrowEntity.class, arrow);
		tick(5);

		assertEquals(1, level.explosions.size());
		assertEquals(120.0F, level.explosions.get(0).power());
		assertEquals(Level.ExplosionInteraction.NONE, level.explosions.get(0).interaction());
		// The air checks bound the cleared radius. Straight down, 48 is air and 49 is not.
		// Diagonally, 33 across and 33 down is about 46.7 away and is air, while 34 and 34 is
		// about 48.1 away and is not. The radius is therefore at least 48 and under about 48.1.
		BlockPos center = BlockPos.containing(arrow.getX(), arrow.getY(), arrow.getZ());
		assertTrue(level.getBlockState(center.offset(0, -48, 0)).isAir());
		assertTrue(level.getBlockState(center.offset(33, -33, 0)).isAir());
		assertFalse(level.getBlockState(center.offset(0, -49, 0)).isAir());
		assertFalse(level.getBlockState(center.offset(34, -34, 0)).isAir());

		assertFalse(near.isAlive());
		assertTrue(far.isAlive());
		assertFalse(bystander.isAlive());
		// The dead bystander carries no blindness. The living shooter gets blindness, nausea and
		// poison for 600 ticks each, with poison at amplifier 1.
		assertNull(bystander.getEffect(MobEffects.BLINDNESS));
		assertEquals(new MobEffectInstance(MobEffects.BLINDNESS, 600, 0), player.getEffect(MobEffects.BLINDNESS));
		assertEquals(new MobEffectInstance(MobEffects.NAUSEA, 600, 0), player.getEffect(MobEffects.NAUSEA));
		assertEquals(new MobEffectInstance(MobEffects.POISON, 600, 1), player.getEffect(MobEffects.POISON));
	}

	@Test
	void dispensersShootTheThreeArrowsAsTheirEntities() {
		Item[] items = {ModItems.EXPLOSIVE_ARROW, ModItems.STRONG_EXPLOSIVE_ARROW, ModItems.ULTIMATE_EXPLOSIVE_ARROW};
		Class<?>[] arrows = {ExplosiveArrowEntity.class, StrongExplosiveArrowEntity.class, UltimateExplosiveArrowEntity.class};
		for (int index = 0; index < items.length; index++) {
			// Each item is fired from a dispenser at y 70 facing east. The shot must be the
			// matching entity and move along +x faster than 1 block per tick.
			Entity shot = DispenserBlock.dispenseFrom(level, new BlockPos(0, 70, 0), Direction.EAST, new ItemStack(items[index]));
			assertInstanceOf(arrows[index], shot);
			assertTrue(shot.getDeltaMovement().x > 1.0);
		}
	}
}
