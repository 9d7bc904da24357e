/*
 * Arrow whose first server-side hit sets off a power-120 explosion that breaks no blocks. It then
 * turns every block within a 48-block sphere into air and deals 1000 damage to every living entity
 * in a box reaching 128 blocks from the impact. Players who survive also get blindness, nausea and
 * poison. explode runs these steps in this order and then discards the arrow, and the exploded
 * flag makes later hit callbacks do nothing. The item methods and constructors follow the same
 * pattern as the other arrows.
 */
package com.example.template.entity;

import com.example.template.registry.ModEntities;
import com.example.template.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class UltimateExplosiveArrowEntity extends AbstractArrow implements ItemSupplier {
    private static final float EXPLOSION_POWER = 120.0F;
    /**
     * The loop visits a 97×97×97 cube, which is 912,673 positions, and acts only on those inside
     * the sphere.
     */
    private static final int FORCED_BLOCK_BREAK_RADIUS = 48;
    /**
     * Half the side length of a cube, not a sphere radius, so its corners reach about 221 blocks
     * from the impact.
     */
    private static final double EFFECT_RADIUS = 128.0D;
    /**
     * 600 ticks, which is thirty seconds.
     */
    private static final int EFFECT_DURATION_TICKS = 20 * 30;

    private boolean exploded;

    public UltimateExplosiveArrowEntity(EntityType<? extends UltimateExplosiveArrowEntity> entityType, Level level) {
        super(entityType, level);
    }

    public UltimateExplosiveArrowEntity(Level level, double x, double y, double z, ItemStack pickupItem,
            ItemStack weaponItem) {
        super(ModEntities.ULTIMATE_EXPLOSIVE_ARROW, x, y, z, level, pickupItem, weaponItem);
    }

    public UltimateExplosiveArrowEntity(Level level, LivingEntity owner, ItemStack pickupItem,
            ItemStack weaponItem) {
        super(ModEntities.ULTIMATE_EXPLOSIVE_ARROW, owner, level, pickupItem, weaponItem);
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(ModItems.ULTIMATE_EXPLOSIVE_ARROW);
    }

    @Override
    public ItemStack getItem() {
        return new ItemStack(ModItems.ULTIMATE_EXPLOSIVE_ARROW);
    }

    @Override
    protected void onHitEntity(EntityHitResult hitResult) {
        super.onHitEntity(hitResult);
        this.explode();
    }

    @Override
    protected void onHitBlock(BlockHitResult hitResult) {
        super.onHitBlock(hitResult);
        this.explode();
    }

    private void explode() {
        // The pattern check both skips clients and gives the server level that the later steps
        // need.
        if (!(this.level() instanceof ServerLevel serverLevel) || this.exploded) {
            return;
        }

        this.exploded = true;
        double x = this.getX();
        double y = this.getY();
        double z = this.getZ();

        // The explosion itself breaks no blocks; terrain is cleared separately below
        serverLevel.explode(this, x, y, z, EXPLOSION_POWER, Level.ExplosionInteraction.NONE);
        this.forceBreakBlocks(serverLevel, BlockPos.containing(x, y, z));
        // Runs after the explosion, so entities it already hurt take this second hit as well.
        this.damageAndCurseNearbyLiving(serverLevel, x, y, z);
        this.discard();
    }

    // Replaces every non-air block within a sphere with air, ignoring blast resistance
    private void forceBreakBlocks(ServerLevel serverLevel, BlockPos center) {
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        int radius = FORCED_BLOCK_BREAK_RADIUS;
        int radiusSquared = radius * radius;

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    // Keeps offsets inside the sphere: (48,0,0) gives 2304 and is kept, while
                    // (34,34,0) gives 2312 and is skipped.
                    if (dx * dx + dy * dy + dz * dz > radiusSquared) {
                        continue;
                    }

                    mutablePos.set(center.getX() + dx, center.getY() + dy, center.getZ() + dz);
                    // Skips positions above or below the world's height limits.
                    if (!serverLevel.isInWorldBounds(mutablePos)) {
                        continue;
                    }
                    // Air is skipped so no needless block updates are sent.
                    if (serverLevel.getBlockState(mutablePos).isAir()) {
                        continue;
                    }
                    // UPDATE_ALL notifies neighbouring blocks and syncs the change to clients.
                    serverLevel.setBlock(mutablePos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                }
            }
        }
    }

    private void damageAndCurseNearbyLiving(ServerLevel serverLevel, double x, double y, double z) {
        AABB box = new AABB(
                x - EFFECT_RADIUS,
                y - EFFECT_RADIUS,
                z - EFFECT_RADIUS,
                x + EFFECT_RADIUS,
                y + EFFECT_RADIUS,
                z + EFFECT_RADIUS
        );

        // The predicate keeps only living entities, and passing this arrow excludes it from the
        // results.
        for (Entity entity : serverLevel.getEntities(this, box, candidate -> candidate instanceof LivingEntity)) {
            // Also skips entities that are already dead.
            if (!(entity instanceof LivingEntity livingEntity) || !livingEntity.isAlive()) {
                continue;
            }

            // The explosion damage source credits both this arrow and its owner.
            livingEntity.hurtServer(serverLevel, serverLevel.damageSources().explosion(this, this.getOwner()), 1000.0F);
            // Players who survive the hit get lingering debuffs
            if (livingEntity instanceof Player player && player.isAlive()) {
                player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, EFFECT_DURATION_TICKS, 0));
                player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, EFFECT_DURATION_TICKS, 0));
                // Amplifier 1 means Poison II, while the other two effects use level I.
                player.addEffect(new MobEffectInstance(MobEffects.POISON, EFFECT_DURATION_TICKS, 1));
            }
        }
    }
}
