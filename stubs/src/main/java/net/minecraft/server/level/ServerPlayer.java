// Stand-in for Minecraft 26.2 (stubs/): a player on the server, with its permission level, view distance, boss bars and client.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final Minecraft client;
	public final Set<ServerBossEvent> bossEvents = new HashSet<>();
	private final int permissionLevel;

	public ServerPlayer(ServerLevel level, Minecraft client, int permissionLevel) {
		super(level);
		this.client = client;
		this.permissionLevel = permissionLevel;
	}

	@Override
	public ServerLevel level() {
		return (ServerLevel) super.level();
	}

	/**
	 * Fixed; Minecraft takes the client's view distance.
	 */
	public int requestedViewDistance() {
		return 12;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(level().getServer(), permissionLevel);
	}
}
