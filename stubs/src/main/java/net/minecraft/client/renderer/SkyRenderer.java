// Stand-in for Minecraft 26.2 (stubs/): fills the sky render state from the level.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.state.level.SkyRenderState;

public class SkyRenderer {
	public void extractRenderState(ClientLevel level, float partialTick, Camera camera, SkyRenderState renderState) {
		renderState.skyColor = level.skyColor;
		renderState.sunriseAndSunsetColor = level.sunriseAndSunsetColor;
		renderState.starBrightness = level.starBrightness;
	}
}
