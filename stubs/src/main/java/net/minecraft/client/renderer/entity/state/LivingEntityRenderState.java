// Stand-in for Minecraft 26.2 (stubs/): a living entity's render state.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
}
