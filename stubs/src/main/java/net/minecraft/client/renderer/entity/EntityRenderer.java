// Stand-in for Minecraft 26.2 (stubs/): an entity renderer that fills a render state (no drawing).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract S createRenderState();

	public void extractRenderState(T entity, S renderState, float partialTick) {
		renderState.x = entity.getX();
		renderState.y = entity.getY();
		renderState.z = entity.getZ();
		renderState.ageInTicks = entity.tickCount + partialTick;
	}
}
