// Stand-in for Minecraft 26.2 (stubs/): the goals a mob registers.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	public final List<Goal> goals = new ArrayList<>();

	public void addGoal(int priority, Goal goal) {
		// Priority is ignored and goals never run, unlike Minecraft's selector.
		goals.add(goal);
	}
}
