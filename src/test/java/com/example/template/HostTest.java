package com.example.template;

import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeEach;

import standin.Host;

/**
 * Opens a new world in the stand-in host for each test, as the README's start command does, with
 * the mod loaded from fabric.mod.json and its mixins woven.
 */
public abstract class HostTest {
	protected Host host;
	protected ServerLevel level;
	protected ServerPlayer player;

	@BeforeEach
	void openWorld() throws Exception {
		host = Host.start(7L);
		level = host.server.overworld();
		player = host.player;
	}

	protected int console(String command) throws CommandSyntaxException {
		// Returns the command's result, which tests compare or add up.
		return host.server.getDispatcher().execute(command, host.server.createCommandSourceStack());
	}

	protected void tick(int ticks) {
		// Each step runs a whole server tick, with all entities and server tick listeners.
		for (int tick = 0; tick < ticks; tick++) {
			host.server.tick();
		}
	}

	protected <T> List<T> entities(Class<T> type) {
		// A box 10000 blocks out each way holds every entity the tests spawn; null leaves out no
		// entity.
		return level.getEntities(null, new AABB(-1e4, -1e4, -1e4, 1e4, 1e4, 1e4), type::isInstance).stream().map(type::cast).toList();
	}
}
