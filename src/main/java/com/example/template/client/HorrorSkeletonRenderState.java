package com.example.template.client;

import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

/**
 * Render state that adds the emerge progress to the standard humanoid state.
 */
public class HorrorSkeletonRenderState extends HumanoidRenderState {
    /**
     * Ticks left of the emerge animation; the model uses 0 to 60 and clamps anything outside that
     * range.
     */
    public float emergeTicks;
}
