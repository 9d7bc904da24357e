// Stand-in for Minecraft 26.2 (stubs/): the integrated server with one flat overworld, its players and its commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
	private final ServerLevel level;
	private final PlayerList playerList = new PlayerList(this);
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public MinecraftServer(long seed) {
		this.level = new ServerLevel(this, seed);
		// Passes null for the build context, which Minecraft's registration always supplies.
		CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, Commands.CommandSelection.INTEGRATED));
	}

	public ServerLevel overworld() {
		return level;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, 4);
	}

	public void tick() {
		level.tick();
		playerList.getPlayers().forEach(player -> player.getCooldowns().tick());
		ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
	}

	public void stop() {
		ServerLifecycleEvents.SERVER_STOPPED.listeners.forEach(listener -> listener.onServerStopped(this));
	}
}
