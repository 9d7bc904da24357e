/*
 * Arrow that blows up on its first hit with an entity or a block, on the server side only, and
 * then removes itself. Each hit callback first runs the normal arrow handling and then calls the
 * shared explode routine. The exploded flag makes any later callback do nothing. The three
 * constructors match the base arrow's registration, position-based and owner-based ways of
 * spawning.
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

public class ExplosiveArrowEntity extends AbstractArrow implements ItemSupplier {
    /**
     * Passed straight to Level.explode; vanilla TNT uses 4, so this blast is three times as
     * strong.
     */
    private static final float EXPLOSION_POWER = 12.0F;
    /**
     * Set before the blast so a second hit callback returns early. It is not written to save data.
     */
    private boolean exploded;

    public ExplosiveArrowEntity(EntityType<? extends ExplosiveArrowEntity> entityType, Level level) {
        super(entityType, level);
    }

    public ExplosiveArrowEntity(Level level, double x, double y, double z, ItemStack pickupItem,
            ItemStack weaponItem) {
        super(ModEntities.EXPLOSIVE_ARROW, x, y, z, level, pickupItem, weaponItem);
    }

    public ExplosiveArrowEntity(Level level, LivingEntity owner, ItemStack pickupItem,
            ItemStack weaponItem) {
        super(ModEntities.EXPLOSIVE_ARROW, owner, level, pickupItem, weaponItem);
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(ModItems.EXPLOSIVE_ARROW);
    }

    @Override
    public ItemStack getItem() {
        return new ItemStack(ModItems.EXPLOSIVE_ARROW);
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
        // Client copies skip the blast, since the server creates the explosion and syncs it to
        // clients.
        if (this.level().isClientSide() || this.exploded) {
            return;
        }

        this.exploded = true;
        this.level().explode(this, this.getX(), this.getY(), this.getZ(), EXPLOSION_POWER, Level.ExplosionInteraction.TNT);
        // Removing the arrow right after the blast keeps it from sticking in place or being picked
        // up again.
        this.discard();
    }
}
