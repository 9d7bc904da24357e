// Stand-in for Minecraft 26.2 (stubs/): an effect with its duration and amplifier.
package net.minecraft.world.effect;

public record MobEffectInstance(String effect, int duration, int amplifier) {
}
