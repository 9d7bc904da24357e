// Stand-in for Minecraft 26.2 (stubs/): a boss bar with its players, name, progress and visibility.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
	private final List<ServerPlayer> players = new ArrayList<>();
	private Component name;
	/**
	 * Starts at 0 here, whereas Minecraft's boss bars start full at 1.
	 */
	private float progress;
	private boolean visible = true;

	/**
	 * Ignores id, colour and overlay.
	 */
	public ServerBossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
		this.name = name;
	}

	public Component getName() {
		return name;
	}

	public void setName(Component name) {
		this.name = name;
	}

	public float getProgress() {
		return progress;
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void addPlayer(ServerPlayer player) {
		players.add(player);
		player.bossEvents.add(this);
	}

	public void removePlayer(ServerPlayer player) {
		players.remove(player);
		player.bossEvents.remove(this);
	}

	public void removeAllPlayers() {
		new ArrayList<>(players).forEach(this::removePlayer);
	}

	public Collection<ServerPlayer> getPlayers() {
		return Collections.unmodifiableList(players);
	}
}
