/*
 * Falling magma-block projectile that trails particles in flight and, on its first server-side
 * hit, explodes and scatters magma, lava and fire around the impact. tick draws the trail and
 * removes meteors that are older than 240 ticks or more than 8 blocks below the world's lowest
 * level. onHit runs impact once, guarded by the impacted flag. Explosion power stays between 8 and
 * 24, both when it is set and when it is loaded, and it is the only extra value saved. findSurface
 * picks the spots where the splash lands.
 */
package com.example.template.entity;

import com.example.template.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.HitResult;

public class MeteorEntity extends ThrowableItemProjectile {
    private static final float DEFAULT_EXPLOSION_POWER = 12.0F;
    private static final float MIN_EXPLOSION_POWER = 8.0F;
    private static final float MAX_EXPLOSION_POWER = 24.0F;
    /**
     * 240 ticks, which is twelve seconds at 20 ticks per second.
     */
    private static final int MAX_LIFETIME_TICKS = 20 * 12;

    /**
     * Stays 12 unless setExplosionPower or save data changes it.
     */
    private float explosionPower = DEFAULT_EXPLOSION_POWER;
    /**
     * Set at the start of impact, which also discards the meteor, so it only blocks repeat hits
     * before removal.
     */
    private boolean impacted;

    public MeteorEntity(EntityType<? extends MeteorEntity> entityType, Level level) {
        super(entityType, level);
    }

    public MeteorEntity(Level level, double x, double y, double z) {
        // The magma block stack is the item the projectile shows.
        super(ModEntities.METEOR, x, y, z, level, new ItemStack(Items.MAGMA_BLOCK));
    }

    public void setExplosionPower(float explosionPower) {
        // Values outside the range are pinned to the nearest end, so 30 becomes 24 and 2 becomes
        // 8.
        this.explosionPower = Mth.clamp(explosionPower, MIN_EXPLOSION_POWER, MAX_EXPLOSION_POWER);
    }

    @Override
    protected Item getDefaultItem() {
        return Items.MAGMA_BLOCK;
    }

    @Override
    protected double getDefaultGravity() {
        // The base projectile removes this from vertical speed every tick, so the meteor keeps
        // speeding up as it falls.
        return 0.085D;
    }

    @Override
    public void tick() {
        super.tick();
        // Trail and cleanup run only on the server; sendParticles broadcasts the particles to
        // clients.
        if (!(this.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        this.spawnTrail(serverLevel);

        // Remove meteors that live too long or fall out of the world
        if (this.tickCount > MAX_LIFETIME_TICKS || this.getY() < serverLevel.getMinY() - 8.0D) {
            // A meteor removed here never explodes or splashes.
            this.discard();
        }
    }

    @Override
    protected void onHit(HitResult hitResult) {
        super.onHit(hitResult);
        // Impact happens only in a server level and only once per meteor.
        if (this.level() instanceof ServerLevel serverLevel && !this.impacted) {
            this.impact(serverLevel);
        }
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putFloat("ExplosionPower", this.explosionPower);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // A missing key falls back to 12, and stored values are clamped just as in
        // setExplosionPower.
        this.explosionPower = Mth.clamp(input.getFloatOr("ExplosionPower", DEFAULT_EXPLOSION_POWER), MIN_EXPLOSION_POWER, MAX_EXPLOSION_POWER);
    }

    private void spawnTrail(ServerLevel level) {
        double x = this.getX();
        double y = this.getY() + 0.35D;
        double z = this.getZ();

        level.sendParticles(ParticleTypes.FLAME, x, y, z, 5, 0.32D, 0.55D, 0.32D, 0.035D);
        level.sendParticles(ParticleTypes.LARGE_SMOKE, x, y + 0.4D, z, 2, 0.28D, 0.45D, 0.28D, 0.018D);

        // Lava drips appear only on even ticks, which is every other tick.
        if ((this.tickCount & 1) == 0) {
            level.sendParticles(ParticleTypes.LAVA, x, y, z, 1, 0.22D, 0.25D, 0.22D, 0.02D);
        }
    }

    private void impact(ServerLevel level) {
        this.impacted = true;
        double x = this.getX();
        double y = this.getY();
        double z = this.getZ();

        level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.MAGMA_BLOCK.defaultBlockState()), x, y, z, 36, 4.0D, 2.0D, 4.0D, 0.45D);
        // The true argument lets the blast start fires, and TNT interaction lets it break blocks.
        level.explode(this, x, y, z, this.explosionPower, true, Level.ExplosionInteraction.TNT);

        // The splash runs after the explosion, so surfaces are searched in the freshly blasted
        // crater.
        this.createMoltenSplash(level, BlockPos.containing(x, y, z));
        this.discard();
    }

    private void createMoltenSplash(ServerLevel level, BlockPos center) {
        RandomSource random = level.getRandom();
        // Makes 14 to 22 attempts, because nextInt(9) returns 0 to 8.
        int splashCount = 14 + random.nextInt(9);

        for (int index = 0; index < splashCount; index++) {
            double angle = random.nextDouble() * Math.PI * 2.0D;
            // Distances fall between 2 and 9 blocks, and the square root pushes them outward; for
            // example, 0.25 gives 2 + 0.5 × 7 = 5.5.
            double distance = 2.0D + Math.sqrt(random.nextDouble()) * 7.0D;
            int dx = Mth.floor(Math.cos(angle) * distance);
            // With angle 0 and distance 5.5, dx is 5 and dz is 0.
            int dz = Mth.floor(Math.sin(angle) * distance);
            // The downward search starts 6 blocks above the impact height.
            BlockPos placePos = this.findSurface(level, center.offset(dx, 6, dz));
            // Skips the attempt when no surface is found or when the spot above the surface holds
            // anything but air.
            if (placePos == null || !level.getBlockState(placePos).isAir()) {
                continue;
            }

            // Half magma, a quarter lava, a quarter fire where it can stay
            float choice = random.nextFloat();
            if (choice < 0.50F) {
                level.setBlockAndUpdate(placePos, Blocks.MAGMA_BLOCK.defaultBlockState());
            } else if (choice < 0.75F) {
                level.setBlockAndUpdate(placePos, Blocks.LAVA.defaultBlockState());
            } else {
                BlockState fire = Blocks.FIRE.defaultBlockState();
                // Fire is placed only where it can survive, so some attempts place nothing.
                if (fire.canSurvive(level, placePos)) {
                    level.setBlockAndUpdate(placePos, fire);
                }
            }
        }
    }

    // Scans down up to 20 blocks for a sturdy top face and returns the position above it
    private BlockPos findSurface(ServerLevel level, BlockPos start) {
        BlockPos.MutableBlockPos mutable = start.mutable();
        int minimumY = Math.max(level.getMinY() + 1, start.getY() - 20);
        // Capping at the max height minus 2 keeps the returned block above the surface inside the
        // world. The minimum never goes below the bottom level plus 1.
        int maximumY = Math.min(level.getMaxY() - 2, start.getY());

        for (int y = maximumY; y >= minimumY; y--) {
            mutable.setY(y);
            BlockState state = level.getBlockState(mutable);
            // Both checks are needed so that placed magma or lava rests on a full, solid top face.
            if (state.isSolid() && state.isFaceSturdy(level, mutable, Direction.UP)) {
                return mutable.above().immutable();
            }
        }

        // The caller treats null as "no landing spot" and skips that attempt.
        return null;
    }
}
