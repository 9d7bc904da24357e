// Stand-in for Minecraft 26.2 (stubs/): the client's level, with its plain sky values.
package net.minecraft.client.multiplayer;

public class ClientLevel {
	public int skyColor = 0xff78a7ff;
	public int sunriseAndSunsetColor = 0xffffb24c;
	public float starBrightness;
}
