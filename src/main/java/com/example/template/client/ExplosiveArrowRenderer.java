/*
 * Draws the explosive arrow entity with vanilla arrow rendering and the normal arrow texture.
 */
package com.example.template.client;

import com.example.template.entity.ExplosiveArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.TippableArrowRenderer;
import net.minecraft.client.renderer.entity.state.ArrowRenderState;
import net.minecraft.resources.Identifier;

public class ExplosiveArrowRenderer extends ArrowRenderer<ExplosiveArrowEntity, ArrowRenderState> {
    public ExplosiveArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ArrowRenderState createRenderState() {
        // A plain arrow state, with no tipped-arrow tint data.
        return new ArrowRenderState();
    }

    @Override
    protected Identifier getTextureLocation(ArrowRenderState renderState) {
        // Every explosive arrow kind shares the ordinary arrow texture, so they look alike in
        // flight.
        return TippableArrowRenderer.NORMAL_ARROW_LOCATION;
    }
}
