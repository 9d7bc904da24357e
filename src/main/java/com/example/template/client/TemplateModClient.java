/*
 * Client entry point that feeds server storm-state packets into MeteorStormClientState and clears
 * that state on disconnect. It also registers renderers for the three explosive arrows, the meteor
 * and the horror skeleton.
 */
package com.example.template.client;

import com.example.template.network.MeteorStormStatePayload;
import com.example.template.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

public class TemplateModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientPlayNetworking.registerGlobalReceiver(
				MeteorStormStatePayload.TYPE,
				(payload, context) -> context.client().execute(() -> MeteorStormClientState.set(payload.active(), payload.intensity()))
		);
		// Clearing on disconnect keeps a storm from one session from showing in the next, before
		// the server's join message arrives.
		ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> MeteorStormClientState.clear());
		EntityRendererRegistry.register(ModEntities.EXPLOSIVE_ARROW,
				context -> new ThrownItemRenderer<>(context, 1.0f, false));
		EntityRendererRegistry.register(ModEntities.STRONG_EXPLOSIVE_ARROW,
				context -> new ThrownItemRenderer<>(context, 1.0f, false));
		EntityRendererRegistry.register(ModEntities.ULTIMATE_EXPLOSIVE_ARROW,
				context -> new ThrownItemRenderer<>(context, 1.0f, false));
		// The meteor is drawn at 2.25 times item size with full brightness, while the arrows use
		// normal size and world lighting.
		EntityRendererRegistry.register(ModEntities.METEOR,
				context -> new ThrownItemRenderer<>(context, 2.25f, true));
		EntityRendererRegistry.register(ModEntities.HORROR_SKELETON, HorrorSkeletonRenderer::new);
	}
}
