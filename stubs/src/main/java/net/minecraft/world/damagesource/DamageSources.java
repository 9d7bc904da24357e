// Stand-in for Minecraft 26.2 (stubs/): damage source factory.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
	public DamageSource explosion(Entity source, Entity attacker) {
		return new DamageSource("explosion", source, attacker);
	}
}
