// Stand-in for Minecraft 26.2 (stubs/): targets whatever hurt the owner.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtByTargetGoal extends Goal {
	/**
	 * The animal is ignored here; Minecraft's goal keeps and uses it.
	 */
	public OwnerHurtByTargetGoal(TamableAnimal animal) {
	}
}
