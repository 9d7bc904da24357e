// Stand-in for Minecraft 26.2 (stubs/): a boolean as one byte, an int as a VarInt.
package net.minecraft.network.codec;

import net.minecraft.network.RegistryFriendlyByteBuf;

public final class ByteBufCodecs {
	public static final StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL = new StreamCodec<>() {
		@Override
		public Boolean decode(RegistryFriendlyByteBuf buffer) {
			return buffer.readByte() != 0;
		}

		@Override
		public void encode(RegistryFriendlyByteBuf buffer, Boolean value) {
			buffer.writeByte(value ? 1 : 0);
		}
	};
	public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>() {
		@Override
		public Integer decode(RegistryFriendlyByteBuf buffer) {
			int value = 0;
			// No five-byte limit here; Minecraft throws once a VarInt runs past five bytes.
			for (int shift = 0; ; shift += 7) {
				byte next = buffer.readByte();
				value |= (next & 0x7F) << shift;
				if ((next & 0x80) == 0) {
					return value;
				}
			}
		}

		@Override
		public void encode(RegistryFriendlyByteBuf buffer, Integer value) {
			int rest = value;
			while ((rest & ~0x7F) != 0) {
				buffer.writeByte(rest & 0x7F | 0x80);
				rest >>>= 7;
			}
			buffer.writeByte(rest);
		}
	};
}
