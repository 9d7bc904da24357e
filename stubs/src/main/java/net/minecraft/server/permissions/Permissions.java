// Stand-in for Minecraft 26.2 (stubs/): permission levels.
package net.minecraft.server.permissions;

public final class Permissions {
	public static final int COMMANDS_GAMEMASTER = 2;
}
