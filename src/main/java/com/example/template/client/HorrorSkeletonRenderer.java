/*
 * Renders the horror skeleton as a humanoid mob, using a fixed texture and a model baked from its
 * own body layer. Each frame it copies the entity's remaining emerge time into the render state,
 * smoothed by the partial tick, so the model can animate the skeleton rising.
 */
package com.example.template.client;

import com.example.template.TemplateMod;
import com.example.template.entity.HorrorSkeletonEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.Identifier;

public class HorrorSkeletonRenderer extends HumanoidMobRenderer<HorrorSkeletonEntity, HorrorSkeletonRenderState, HorrorSkeletonModel> {
    private static final Identifier TEXTURE = TemplateMod.id("textures/entity/horror_skeleton.png");

    public HorrorSkeletonRenderer(EntityRendererProvider.Context context) {
        super(context, new HorrorSkeletonModel(HorrorSkeletonModel.createBodyLayer().bakeRoot()), 0.7F);
    }

    @Override
    public Identifier getTextureLocation(HorrorSkeletonRenderState renderState) {
        return TEXTURE;
    }

    @Override
    public HorrorSkeletonRenderState createRenderState() {
        return new HorrorSkeletonRenderState();
    }

    @Override
    public void extractRenderState(HorrorSkeletonEntity entity, HorrorSkeletonRenderState renderState, float partialTick) {
        super.extractRenderState(entity, renderState, partialTick);
        // Subtracting the partial tick makes the countdown smooth between ticks: 5 ticks left at
        // partialTick 0.25 gives 4.75. The clamp stops it going below zero, so 0 left at 0.5 gives
        // 0, not -0.5.
        renderState.emergeTicks = Math.max(0.0f, entity.getEmergeTicks() - partialTick);
    }

}
