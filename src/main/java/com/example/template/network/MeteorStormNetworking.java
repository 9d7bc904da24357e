/*
 * Registers the meteor storm payload for the clientbound play phase and sends it to single
 * players. register must run before send is used.
 */
package com.example.template.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;

public final class MeteorStormNetworking {
	private MeteorStormNetworking() {
	}

	public static void register() {
		PayloadTypeRegistry.clientboundPlay().register(MeteorStormStatePayload.TYPE, MeteorStormStatePayload.CODEC);
	}

	/**
	 * Sends to one player only; callers pick which players get the state.
	 */
	public static void send(ServerPlayer player, boolean active, int intensity) {
		ServerPlayNetworking.send(player, new MeteorStormStatePayload(active, intensity));
	}
}
