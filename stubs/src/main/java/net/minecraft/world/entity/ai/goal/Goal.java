// Stand-in for Minecraft 26.2 (stubs/): an AI goal (kept, never run).
package net.minecraft.world.entity.ai.goal;

/**
 * No methods here, unlike Minecraft's goals with canUse and tick.
 */
public abstract class Goal {
}
