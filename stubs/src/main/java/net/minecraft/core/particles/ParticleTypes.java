// Stand-in for Minecraft 26.2 (stubs/): the particle types the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
	public static final ParticleType FLAME = new ParticleType("flame");
	public static final ParticleType LARGE_SMOKE = new ParticleType("large_smoke");
	public static final ParticleType LAVA = new ParticleType("lava");
	public static final ParticleType EXPLOSION_EMITTER = new ParticleType("explosion_emitter");
	/**
	 * Usable alone as options here, whereas Minecraft's BLOCK needs a BlockParticleOption.
	 */
	public static final ParticleType BLOCK = new ParticleType("block");
	public static final ParticleType SOUL_FIRE_FLAME = new ParticleType("soul_fire_flame");
}
