// Stand-in for Minecraft 26.2 (stubs/): an arrow's render state.
package net.minecraft.client.renderer.entity.state;

public class ArrowRenderState extends EntityRenderState {
}
