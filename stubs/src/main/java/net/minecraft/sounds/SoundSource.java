// Stand-in for Minecraft 26.2 (stubs/): sound categories.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS
}
