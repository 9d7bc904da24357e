// Stand-in host: loads the mods named by fabric.mod.json files, runs the integrated server with the local client's player, and a server console.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperties;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.Heightmap;

public final class Host {
	private static final ResourceKey<CreativeModeTab> COMBAT = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("combat"));
	private static Minecraft client;
	private static Host current;
	public final MinecraftServer server;
	public final ServerPlayer player;
	public final Minecraft localClient;

	private Host(long seed) {
		this.localClient = client;
		localClient.level = new ClientLevel();
		this.server = new MinecraftServer(seed);
		this.player = new ServerPlayer(server.overworld(), localClient, 4);
		player.setPos(0.5, server.overworld().getHeight(Heightmap.Types.MOTION_BLOCKING, 0, 0), 0.5);
		server.getPlayerList().placeNewPlayer(player);
	}

	// Loads the mods once per process, then leaves the world open before, if any, and opens a new one.
	public static synchronized Host start(long seed) throws Exception {
		if (client == null) {
			loadMods();
		}
		if (current != null) {
			current.stop();
		}
		current = new Host(seed);
		return current;
	}

	public void stop() {
		localClient.disconnect();
		server.stop();
	}

	public static List<Item> combatTab() {
		// The list starts from four fixed items, where the vanilla combat tab also holds swords,
		// axes, armor, shields, tipped arrows and more, so any other item a mod places relative to
		// those is missing here.
		List<Item> entries = new ArrayList<>(List.of(Items.BOW, Items.CROSSBOW, Items.ARROW, Items.SPECTRAL_ARROW));
		CreativeModeTabEvents.modifyOutputEvent(COMBAT).listeners.forEach(listener -> listener.modifyOutput(new CreativeModeTabEvents.Output(entries)));
		return entries;
	}

	private static void loadMods() throws Exception {
		List<JsonObject> mods = MixinAgent.MODS;
		for (JsonObject mod : mods) {
			// Only each mod's en_us file is read, once per process, into one global table, where
			// the game reloads language files with its resources and looks up the chosen language
			// first, with en_us as the fallback.
			InputStream lang = ClassLoader.getSystemResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (lang != null) {
				Map<String, String> entries = new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class);
				Component.LANGUAGE.putAll(entries);
			}
		}
		runEntrypoints(mods, "main", ModInitializer.class, ModInitializer::onInitialize);
		runEntrypoints(mods, "client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
		ConditionalItemModelProperties.bootstrap();
		client = new Minecraft();
	}

	private static <T> void runEntrypoints(List<JsonObject> mods, String name, Class<T> type, Consumer<T> run) throws Exception {
		for (JsonObject mod : mods) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			if (entrypoints != null && entrypoints.has(name)) {
				// Each entry must be a plain string naming a class that is built through its
				// no-argument constructor, where Fabric Loader also takes objects with a value and
				// an adapter, and references to a static field or method.
				for (JsonElement entrypoint : entrypoints.getAsJsonArray(name)) {
					run.accept(type.cast(Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()));
				}
			}
		}
	}

	// The server console: ticks 20 times a second and runs each line of standard input as a command, until the input ends.
	public static void main(String[] args) throws Exception {
		Host host = start(System.nanoTime());
		String end = new String();
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null; ) {
					lines.add(line);
				}
			} catch (Exception exception) {
				exception.printStackTrace();
			}
			lines.add(end);
		});
		reader.setDaemon(true);
		reader.start();
		for (long next = System.nanoTime(); ; next += 50_000_000L) {
			for (String line; (line = lines.poll()) != null; ) {
				if (line == end) {
					host.stop();
					return;
				}
				if (!line.isBlank()) {
					try {
						host.server.getDispatcher().execute(line.strip().replaceFirst("^/", ""), host.server.createCommandSourceStack());
					} catch (CommandSyntaxException exception) {
						System.out.println(exception.getMessage());
					}
				}
			}
			host.server.tick();
			Thread.sleep(Math.max(0, (next + 50_000_000L - System.nanoTime()) / 1_000_000L));
		}
	}
}
