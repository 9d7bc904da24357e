// Stand-in for Minecraft 26.2 (stubs/): who runs a command, with its permissions; keeps and prints its feedback.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.permissions.PermissionSet;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final PermissionSet permissions;
	public final List<String> messages = new ArrayList<>();

	public CommandSourceStack(MinecraftServer server, int permissionLevel) {
		this.server = server;
		this.permissions = new PermissionSet(permissionLevel);
	}

	public PermissionSet permissions() {
		return permissions;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/**
	 * Ignores broadcastToAdmins and only records and prints the text, where Minecraft sends it to
	 * the source and operators.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
		keep(message.get());
	}

	public void sendFailure(Component message) {
		keep(message);
	}

	private void keep(Component message) {
		messages.add(message.getString());
		System.out.println(message.getString());
	}
}
