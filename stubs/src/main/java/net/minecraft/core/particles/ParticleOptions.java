// Stand-in for Minecraft 26.2 (stubs/): what a particle send carries.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
