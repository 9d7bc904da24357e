/*
 * Spawns one meteor high above a column and launches it downward with random power and slight
 * sideways drift.
 */
package com.example.template.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;

public final class MeteorSpawner {
    private MeteorSpawner() {
    }

    public static void spawn(ServerLevel level, Entity owner, double x, double z, double minimumHeight, RandomSource random) {
        int terrainY = level.getHeight(Heightmap.Types.MOTION_BLOCKING, Mth.floor(x), Mth.floor(z));
        // Starts from the higher of minimumHeight and the terrain top, then adds 48 to 69; with
        // terrain at 64 and a minimum of 0, that gives 112 to 133.
        double desiredY = Math.max(minimumHeight, terrainY) + 48.0D + random.nextInt(22);
        // The result is capped 4 blocks below the world's maximum height.
        double spawnY = Math.min(level.getMaxY() - 4.0D, desiredY);

        MeteorEntity meteor = new MeteorEntity(level, x, spawnY, z);
        if (owner != null) {
            meteor.setOwner(owner);
        }

        // Gives power from 8 to 24, the same range the meteor clamps to.
        meteor.setExplosionPower(8.0F + random.nextFloat() * 16.0F);
        // Sideways speed follows a triangular spread within ±0.09 of zero. Downward speed is 1.25
        // to 1.9 blocks per tick.
        meteor.setDeltaMovement(random.triangle(0.0D, 0.09D), -(1.25D + random.nextDouble() * 0.65D), random.triangle(0.0D, 0.09D));
        level.addFreshEntity(meteor);
    }
}
