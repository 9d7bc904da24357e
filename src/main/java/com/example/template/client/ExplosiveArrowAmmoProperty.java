/*
 * A client item-model condition that is true when a stack holds, or is drawing, one chosen
 * explosive arrow kind. A loaded stack counts through its charged-projectiles component. A stack a
 * player is drawing counts through the ammo the player would fire. Each of the three unit codecs
 * decodes to one fixed kind, and type() maps a kind back to its codec.
 */
package com.example.template.client;

import com.example.template.registry.ModItems;
import com.mojang.serialization.MapCodec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ChargedProjectiles;

public record ExplosiveArrowAmmoProperty(int kind) implements ConditionalItemModelProperty {
    /**
     * Kind values; any other number falls to the plain explosive arrow in both switches.
     */
    private static final int EXPLOSIVE = 0;
    private static final int STRONG = 1;
    private static final int ULTIMATE = 2;

    /**
     * A unit codec reads no fields, so a model definition picks the kind by which codec it names.
     */
    public static final MapCodec<ExplosiveArrowAmmoProperty> EXPLOSIVE_CODEC = MapCodec.unit(new ExplosiveArrowAmmoProperty(EXPLOSIVE));
    public static final MapCodec<ExplosiveArrowAmmoProperty> STRONG_CODEC = MapCodec.unit(new ExplosiveArrowAmmoProperty(STRONG));
    public static final MapCodec<ExplosiveArrowAmmoProperty> ULTIMATE_CODEC = MapCodec.unit(new ExplosiveArrowAmmoProperty(ULTIMATE));

    @Override
    public boolean get(ItemStack stack, ClientLevel level, LivingEntity entity, int seed, ItemDisplayContext displayContext) {
        Item targetItem = this.targetItem();
        // A stack without the component gets the empty list and fails this check.
        ChargedProjectiles chargedProjectiles = stack.getOrDefault(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY);
        if (chargedProjectiles.contains(targetItem)) {
            return true;
        }
        // Only for a player now using this exact stack (same object). Example: drawing a bow with
        // strong arrows makes the STRONG condition true and EXPLOSIVE false.
        if (entity instanceof Player player && entity.isUsingItem() && entity.getUseItem() == stack) {
            ItemStack projectile = player.getProjectile(stack);
            return !projectile.isEmpty() && projectile.getItem() == targetItem;
        }
        return false;
    }

    private Item targetItem() {
        return switch (this.kind) {
            case STRONG -> ModItems.STRONG_EXPLOSIVE_ARROW;
            case ULTIMATE -> ModItems.ULTIMATE_EXPLOSIVE_ARROW;
            default -> ModItems.EXPLOSIVE_ARROW;
        };
    }

    @Override
    public MapCodec<? extends ConditionalItemModelProperty> type() {
        // Must mirror the codec constants so encoding a property keeps its kind.
        return switch (this.kind) {
            case STRONG -> STRONG_CODEC;
            case ULTIMATE -> ULTIMATE_CODEC;
            default -> EXPLOSIVE_CODEC;
        };
    }
}
