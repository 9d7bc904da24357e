// Stand-in for Minecraft 26.2 (stubs/): an arrow renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.ArrowRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;

/**
 * Adds no arrow-specific state extraction or drawing to EntityRenderer.
 */
public abstract class ArrowRenderer<T extends AbstractArrow, S extends ArrowRenderState> extends EntityRenderer<T, S> {
	protected ArrowRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	protected abstract Identifier getTextureLocation(S renderState);
}
