// Stand-in for Minecraft 26.2 (stubs/): an entity's render state.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
	public double x;
	public double y;
	public double z;
	public float ageInTicks;
}
