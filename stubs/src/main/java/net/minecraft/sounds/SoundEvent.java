// Stand-in for Minecraft 26.2 (stubs/): a sound.
package net.minecraft.sounds;

public record SoundEvent(String name) {
}
