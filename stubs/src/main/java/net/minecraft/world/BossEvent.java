// Stand-in for Minecraft 26.2 (stubs/): boss bar colours and overlays.
package net.minecraft.world;

public abstract class BossEvent {
	public enum BossBarColor {
		RED
	}

	public enum BossBarOverlay {
		PROGRESS
	}
}
