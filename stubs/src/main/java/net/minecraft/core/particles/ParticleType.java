// Stand-in for Minecraft 26.2 (stubs/): a particle type.
package net.minecraft.core.particles;

public record ParticleType(String name) implements ParticleOptions {
}
