/*
 * Covers the meteor from staff to impact. The staff drops one owned meteor above the aimed point.
 * A placed meteor falls while giving off flame, smoke and lava particles, then explodes with fire
 * and leaves magma, lava and fire around the impact. Its explosion power is clamped on save and
 * load and falls back to a default when missing, and a meteor below the world is removed without a
 * blast. meteorAt places a meteor over block 10, 10 at the height given.
 */
package com.example.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.example.template.entity.MeteorEntity;
import com.example.template.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.junit.jupiter.api.Test;

class MeteorTest extends HostTest {
	private MeteorEntity meteorAt(double y) {
		MeteorEntity meteor = new MeteorEntity(level, 10.5, y, 10.5);
		level.addFreshEntity(meteor);
		return meteor;
	}

	@Test
	void meteorStaffDropsAnOwnedMeteorOverThePointLookedAt() {
		// From the eye 1.62 above the ground, 45 degrees down along +z meets the ground 1.62 ahead.
		player.setXRot(45.0F);
		assertEquals(InteractionResult.SUCCESS, ModItems.METEOR_STAFF.use(level, player, InteractionHand.MAIN_HAND));
		List<MeteorEntity> meteors = entities(MeteorEntity.class);
		assertEquals(1, meteors.size());
		MeteorEntity meteor = meteors.get(0);
		assertSame(player, meteor.getOwner());
		assertEquals(0.5, meteor.getX(), 0.1);
		assertEquals(2.12, meteor.getZ(), 0.1);
		// The meteor spawns at least 48 and under 70 blocks above the aimed ground.
		assertTrue(meteor.getY() >= Level.GROUND_Y + 48 && meteor.getY() < Level.GROUND_Y + 70);
		assertEquals(1, player.stats.get(Stats.ITEM_USED.get(ModItems.METEOR_STAFF)));
	}

	@Test
	void meteorFallsTrailingFireThenExplodesAndSplashesMoltenBlocks() {
		MeteorEntity meteor = meteorAt(Level.GROUND_Y + 40);
		// Power 30 lies above the allowed range, and the blast checked below reports 24.
		meteor.setExplosionPower(30.0F);
		tick(1);
		// After one tick the vertical speed is -0.085.
		assertEquals(-0.085, meteor.getDeltaMovement().y, 1e-9);
		assertEquals(List.of(ParticleTypes.FLAME, ParticleTypes.LARGE_SMOKE), level.particles.stream().map(sent -> sent.type()).toList());
		tick(1);
		assertTrue(level.particles.stream().anyMatch(sent -> sent.type() == ParticleTypes.LAVA));
		// Within 62 ticks of starting 40 blocks up, the meteor lands and is removed.
		tick(60);
		assertTrue(meteor.isRemoved());
		assertEquals(1, level.explosions.size());
		Level.Explosion blast = level.explosions.get(0);
		assertEquals(24.0F, blast.power());
		assertTrue(blast.fire());
		assertEquals(Level.ExplosionInteraction.TNT, blast.interaction());

		// Scans a 25 by 25 square of ground-level blocks around the impact. Every non-air block
		// must be magma, lava or fire and lie 1 to 10 blocks from the centre, and more than 5 must
		// be present.
		int splashed = 0;
		for (int dx = -12; dx <= 12; dx++) {
			for (int dz = -12; dz <= 12; dz++) {
				BlockState state = level.getBlockState(new BlockPos(10 + dx, Level.GROUND_Y, 10 + dz));
				if (!state.isAir()) {
					splashed++;
					assertTrue(state == Blocks.MAGMA_BLOCK.defaultBlockState() || state == Blocks.LAVA.defaultBlockState()
						|| state == Blocks.FIRE.defaultBlockState());
					double distance = Math.sqrt(dx * dx + dz * dz);
					assertTrue(distance >= 1.0 && distance <= 10.0, "splash at " + dx + ", " + dz);
				}
			}
		}
		assertTrue(splashed > 5);
	}

	@Test
	void savedPowerIsClampedAndMissingPowerIsTwelve() {
		MeteorEntity meteor = meteorAt(Level.GROUND_Y + 1);
		// A power of 2 is raised to 8 on save, so 8 is the lower bound.
		meteor.setExplosionPower(2.0F);
		ValueOutput saved = new ValueOutput();
		meteor.saveWithoutId(saved);
		assertEquals(8.0F, saved.values.get("ExplosionPower"));

		// Loading 99 gives 24, the upper bound. A second meteor loaded with no value gets 12, and
		// the blasts are listed in that order.
		meteor.load(new ValueInput(Map.of("ExplosionPower", 99.0F)));
		meteorAt(Level.GROUND_Y + 1).load(new ValueInput(Map.of()));
		tick(10);
		assertEquals(List.of(24.0F, 12.0F), level.explosions.stream().map(Level.Explosion::power).toList());
	}

	@Test
	void meteorBelowTheWorldIsRemovedWithoutExploding() {
		// The meteor starts 20 blocks below the lowest build height; one tick removes it with no
		// explosion.
		MeteorEntity meteor = meteorAt(level.getMinY() - 20);
		tick(1);
		assertTrue(meteor.isRemoved());
		assertTrue(level.explosions.isEmpty());
	}
}
