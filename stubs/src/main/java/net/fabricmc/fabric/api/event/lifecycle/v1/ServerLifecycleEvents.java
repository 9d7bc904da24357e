// Stand-in for Fabric API (stubs/): called when a server has stopped.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
	public static final Event<ServerStopped> SERVER_STOPPED = new Event<>();

	public interface ServerStopped {
		void onServerStopped(MinecraftServer server);
	}
}
