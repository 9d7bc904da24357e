// Stand-in for Minecraft 26.2 (stubs/): the client, with its entity renderers and level.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;

public class Minecraft {
	public final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();
	public ClientLevel level = new ClientLevel();

	public Minecraft() {
		EntityRendererRegistry.PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context())));
	}

	/**
	 * Runs the task at once on the calling thread; the real client queues it for its own thread
	 * when called from another.
	 */
	public void execute(Runnable task) {
		task.run();
	}

	public void disconnect() {
		ClientPlayConnectionEvents.DISCONNECT.listeners.forEach(listener -> listener.onPlayDisconnect(null, this));
	}
}
