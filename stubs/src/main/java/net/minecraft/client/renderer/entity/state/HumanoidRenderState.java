// Stand-in for Minecraft 26.2 (stubs/): a humanoid's render state.
package net.minecraft.client.renderer.entity.state;

public class HumanoidRenderState extends LivingEntityRenderState {
}
