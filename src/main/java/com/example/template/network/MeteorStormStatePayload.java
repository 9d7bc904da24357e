/*
 * Record sent from server to client with whether the meteor storm is active and its intensity.
 * CODEC writes active as a boolean and then intensity as a var-int, and reads them back in that
 * same order, so the field order must match on both sides.
 */
package com.example.template.network;

import com.example.template.TemplateMod;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record MeteorStormStatePayload(boolean active, int intensity) implements CustomPacketPayload {
	/**
	 * Network id under the mod namespace; it is the id MeteorStormNetworking registers with the
	 * codec.
	 */
	public static final CustomPacketPayload.Type<MeteorStormStatePayload> TYPE =
		new CustomPacketPayload.Type<>(TemplateMod.id("meteor_storm_state"));

	public static final StreamCodec<RegistryFriendlyByteBuf, MeteorStormStatePayload> CODEC = StreamCodec.composite(
		ByteBufCodecs.BOOL, MeteorStormStatePayload::active,
		ByteBufCodecs.VAR_INT, MeteorStormStatePayload::intensity,
		MeteorStormStatePayload::new
	);

	@Override
	public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
