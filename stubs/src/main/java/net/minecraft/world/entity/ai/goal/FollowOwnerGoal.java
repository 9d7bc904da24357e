// Stand-in for Minecraft 26.2 (stubs/): the follow-owner goal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	/**
	 * Every argument is ignored here; Minecraft's goal keeps and uses them.
	 */
	public FollowOwnerGoal(TamableAnimal animal, double speedModifier, float startDistance, float stopDistance) {
	}
}
