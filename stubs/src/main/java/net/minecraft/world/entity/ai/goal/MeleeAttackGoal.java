// Stand-in for Minecraft 26.2 (stubs/): the melee attack goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
	/**
	 * Every argument is ignored here; Minecraft's goal keeps and uses them.
	 */
	public MeleeAttackGoal(Mob mob, double speedModifier, boolean followEvenIfNotSeen) {
	}
}
