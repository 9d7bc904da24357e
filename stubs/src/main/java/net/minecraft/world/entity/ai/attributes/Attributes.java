// Stand-in for Minecraft 26.2 (stubs/): attribute names.
package net.minecraft.world.entity.ai.attributes;

/**
 * Plain name strings here, not attribute holders.
 */
public final class Attributes {
	public static final String MAX_HEALTH = "max_health";
	public static final String MOVEMENT_SPEED = "movement_speed";
	public static final String ATTACK_DAMAGE = "attack_damage";
	public static final String FOLLOW_RANGE = "follow_range";
}
