/*
 * Recolours the sky while the client-side meteor storm state is active. It hooks the end of
 * extractRenderState, so vanilla computes its values first and this code then overrides them.
 */
package com.example.template.mixin.client;

import com.example.template.client.MeteorStormClientState;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.client.renderer.state.level.SkyRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SkyRenderer.class)
public abstract class SkyRendererMixin {
	@Inject(
		method = "extractRenderState",
		at = @At("TAIL")
	)
	private void templateMod$applyMeteorStormSky(
		ClientLevel level,
		float partialTick,
		Camera camera,
		SkyRenderState renderState,
		CallbackInfo ci
	) {
		// With no storm, the vanilla render state is left unchanged.
		if (!MeteorStormClientState.isActive()) {
			return;
		}

		renderState.skyColor = 0xff4a0509;
		renderState.sunriseAndSunsetColor = 0xff8a1118;
		// Stars are kept at least at 0.18 brightness, but never dimmer than vanilla made them.
		renderState.starBrightness = Math.max(renderState.starBrightness, 0.18F);
	}
}
