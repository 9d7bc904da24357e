// Stand-in for Minecraft 26.2 (stubs/): a byte buffer written, then read back.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

public class RegistryFriendlyByteBuf {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private byte[] readable;
	private int readIndex;

	public void writeByte(int value) {
		written.write(value);
	}

	public byte readByte() {
		if (readable == null) {
			readable = written.toByteArray();
		}
		return readable[readIndex++];
	}
}
