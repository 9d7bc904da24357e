/*
 * Adds three conditional item-model property types to the vanilla id mapper, so item model
 * definitions can refer to them by these ids. Each id maps to the codec for one explosive arrow
 * tier from ExplosiveArrowAmmoProperty.
 */
package com.example.template.mixin.client;

import com.example.template.TemplateMod;
import com.example.template.client.ExplosiveArrowAmmoProperty;

import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperties;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ConditionalItemModelProperties.class)
public abstract class ConditionalItemModelPropertiesMixin {
	/**
	 * TAIL runs after vanilla has filled the mapper in bootstrap, so these entries are added next
	 * to the built-in ones.
	 */
	@Inject(method = "bootstrap", at = @At("TAIL"))
	private static void templateMod$registerExplosiveArrowAmmoProperties(CallbackInfo ci) {
		ConditionalItemModelProperties.ID_MAPPER.put(
			TemplateMod.id("using_explosive_arrow"),
			ExplosiveArrowAmmoProperty.EXPLOSIVE_CODEC
		);
		ConditionalItemModelProperties.ID_MAPPER.put(
			TemplateMod.id("using_strong_explosive_arrow"),
			ExplosiveArrowAmmoProperty.STRONG_CODEC
		);
		ConditionalItemModelProperties.ID_MAPPER.put(
			TemplateMod.id("using_ultimate_explosive_arrow"),
			ExplosiveArrowAmmoProperty.ULTIMATE_CODEC
		);
	}
}
