// Stand-in for Minecraft 26.2 (stubs/): what the sky is drawn with.
package net.minecraft.client.renderer.state.level;

public class SkyRenderState {
	public int skyColor;
	public int sunriseAndSunsetColor;
	public float starBrightness;
}
