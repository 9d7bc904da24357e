/*
 * Stronger variant of the explosive arrow: on its first server-side hit with an entity or a block
 * it makes one TNT-style explosion and then removes itself. Both hit callbacks run the base arrow
 * handling and then call explode, where the exploded flag keeps the blast to one per arrow. Its
 * constructors cover the same three spawning paths as the base arrow, and its pickup and displayed
 * item is the matching mod item.
 */
package com.example.template.entity;

import com.example.template.registry.ModEntities;
import com.example.template.registry.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class StrongExplosiveArrowEntity extends AbstractArrow implements ItemSupplier {
    /**
     * Ten times the power vanilla TNT passes to Level.explode.
     */
    private static final float EXPLOSION_POWER = 40.0F;
    /**
     * Guards against a second blast if more than one hit callback fires; it is not saved.
     */
    private boolean exploded;

    public StrongExplosiveArrowEntity(EntityType<? extends StrongExplosiveArrowEntity> entityType, Level level) {
        super(entityType, level);
    }

    public StrongExplosiveArrowEntity(Level level, double x, double y, double z, ItemStack pickupItem,
            ItemStack weaponItem) {
        super(ModEntities.STRONG_EXPLOSIVE_ARROW, x, y, z, level, pickupItem, weaponItem);
    }

    public StrongExplosiveArrowEntity(Level level, LivingEntity owner, ItemStack pickupItem,
            ItemStack weaponItem) {
        super(ModEntities.STRONG_EXPLOSIVE_ARROW, owner, level, pickupItem, weaponItem);
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(ModItems.STRONG_EXPLOSIVE_ARROW);
    }

    @Override
    public ItemStack getItem() {
        return new ItemStack(ModItems.STRONG_EXPLOSIVE_ARROW);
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
        // Clients return early because only the server should create the explosion.
        if (this.level().isClientSide() || this.exploded) {
            return;
        }

        this.exploded = true;
        this.level().explode(this, this.getX(), this.getY(), this.getZ(), EXPLOSION_POWER, Level.ExplosionInteraction.TNT);
        // Discarding right after the blast stops the arrow from lingering or being picked up.
        this.discard();
    }
}
