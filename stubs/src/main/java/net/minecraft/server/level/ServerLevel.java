// Stand-in for Minecraft 26.2 (stubs/): the server's world, keeping the particles and sounds it sends.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	public final List<Particles> particles = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();

	public ServerLevel(MinecraftServer server, long seed) {
		super(seed);
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public boolean isLoaded(BlockPos pos) {
		int distance = server.getPlayerList().getViewDistance();
		return server.getPlayerList().getPlayers().stream().anyMatch(player -> Math.abs((pos.getX() >> 4) - ((int) Math.floor(player.getX()) >> 4)) <= distance
			&& Math.abs((pos.getZ() >> 4) - ((int) Math.floor(player.getZ()) >> 4)) <= distance);
	}

	/**
	 * Only records type, position and count; offsets and speed are dropped and nothing reaches
	 * clients.
	 */
	public void sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particles(type, x, y, z, count));
	}

	/**
	 * Keeps only the sound and position; source, category, volume and pitch are dropped.
	 */
	public void playSound(Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {
		sounds.add(new Sound(sound, x, y, z));
	}

	public record Particles(ParticleOptions type, double x, double y, double z, int count) {
	}

	public record Sound(SoundEvent sound, double x, double y, double z) {
	}
}
