// Stand-in for Minecraft 26.2 (stubs/): a command source's permission level.
package net.minecraft.server.permissions;

public record PermissionSet(int level) {
	public boolean hasPermission(int permission) {
		return level >= permission;
	}
}
