/*
 * Runs at most one server-wide meteor storm, kept in a static ActiveStorm that the end-of-tick
 * hook advances until its 6000 ticks run out. Each tick shrinks a red boss bar. Once a second it
 * updates the bar's remaining time and re-sends the storm state to every online player. Every 10
 * ticks it drops meteors around each player inside that player's visible radius. Starting replaces
 * any running storm. Stop, timeout and server shutdown all go through close, which tells clients
 * the storm ended and hides the bar.
 */
package com.example.template.command;

import com.example.template.entity.MeteorSpawner;
import com.example.template.network.MeteorStormNetworking;

import java.util.ArrayList;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;

public final class MeteorStormManager {
    private static final int DURATION_TICKS = 6000; // 5 분
    private static final int SPAWN_INTERVAL_TICKS = 10; // 0.5초 마다 시도
    /**
     * At intensity 10 the count per interval is fixed at 25 instead of being rolled.
     */
    private static final int INTENSITY_TEN_METEORS_PER_INTERVAL = 25;
    /**
     * Each meteor gets up to 20 random positions, and it is skipped if none falls in a loaded
     * chunk.
     */
    private static final int SPAWN_ATTEMPTS = 20;

    /**
     * Null when no storm is running, shared by the command, the tick hook and the join hook.
     */
    private static ActiveStorm activeStorm;

    private MeteorStormManager() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(MeteorStormManager::tick);
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> clear());
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            ActiveStorm storm = activeStorm;
            // A storm belonging to a different MinecraftServer counts as none here, so the joining
            // player is told there is no storm.
            if (storm == null || storm.server != server) {
                // 폭풍이 없다면 명시적 false 전송으로 이전 세션의 잔존 상태 클리어
                MeteorStormNetworking.send(handler.player, false, 0);
                return;
            }
            // 새로 접속한 플레이어에게 현재 폭풍 상태를 보내주기
            storm.bossBar.addPlayer(handler.player);
            MeteorStormNetworking.send(handler.player, true, storm.intensity);
        });
    }

    public static void start(MinecraftServer server, int intensity) {
        if (activeStorm != null) {
            // Closing first removes the old bar from players; otherwise it would stay on screen
            // beside the new one.
            activeStorm.close();
        }
        // The clamp covers callers other than the command, which already limits input to 1..10.
        activeStorm = new ActiveStorm(server, Mth.clamp(intensity, 1, 10));
        // Syncing right away shows the bar and client state at once, without waiting for the first
        // full-second tick.
        activeStorm.syncPlayers();
    }

    public static boolean stop() {
        if (activeStorm == null) {
            return false;
        }
        activeStorm.close();
        activeStorm = null;
        return true;
    }

    private static void tick(MinecraftServer server) {
        ActiveStorm storm = activeStorm;
        if (storm == null || storm.server != server) {
            return;
        }
        // 시간이 다 되면 폭풍을 정리하고 해제
        if (!storm.tick()) {
            storm.close();
            activeStorm = null;
        }
    }

    private static void clear() {
        if (activeStorm != null) {
            activeStorm.close();
            activeStorm = null;
        }
    }

    private static final class ActiveStorm {
        private final MinecraftServer server;
        private final int intensity;
        private final ServerBossEvent bossBar;
        private int remainingTicks = DURATION_TICKS;

        private ActiveStorm(MinecraftServer server, int intensity) {
            this.server = server;
            this.intensity = intensity;
            this.bossBar = new ServerBossEvent(
                    UUID.randomUUID(),
                    Component.translatable("event.template_mod.meteor_storm", intensity, formatTime(DURATION_TICKS)),
                    BossEvent.BossBarColor.RED,
                    BossEvent.BossBarOverlay.PROGRESS
            );
            this.bossBar.setProgress(1.0f);
            this.bossBar.setVisible(true);
        }

        private boolean tick() {
            if (remainingTicks <= 0) {
                return false;
            }

            remainingTicks--;
            // Progress falls linearly, e.g. 3000 ticks remaining gives 0.5.
            bossBar.setProgress(remainingTicks / (float) DURATION_TICKS);
            // Runs when the remaining ticks are a multiple of 20: 5980 qualifies, 5999 does not.
            if (remainingTicks % 20 == 0) {
                bossBar.setName(Component.translatable(
                        "event.template_mod.meteor_storm",
                        intensity,
                        formatTime(remainingTicks)
                ));

                // 1초 마다
                syncPlayers();
            }

            // The first spawn comes at 5990 remaining, 10 ticks after start. The final tick at 0
            // also spawns before the storm ends.
            if (remainingTicks % SPAWN_INTERVAL_TICKS == 0) {
                for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                    spawnForPlayer(player);
                }
            }

            return remainingTicks > 0;
        }

        private void spawnForPlayer(ServerPlayer player) {
            ServerLevel level = player.level();
            RandomSource random = level.getRandom();
            // Below 10 the count is intensity plus a roll from 0 to intensity, so intensity 3
            // gives 3 to 6 meteors per player per interval.
            int amount = intensity == 10 ? INTENSITY_TEN_METEORS_PER_INTERVAL : intensity + random.nextInt(intensity + 1);
            int viewDistance = Math.min(player.requestedViewDistance(), server.getPlayerList().getViewDistance());
            // Uses the smaller of the client's and the server's view distance, less one chunk, in
            // blocks, with a floor of 16. View distance 10 gives 144 blocks, and 1 or less gives
            // 16.
            double visibleRadius = Math.max(16.0, (viewDistance - 1) * 16.0);

            for (int index = 0; index < amount; index++) {
                spawnMeteor(level, player, visibleRadius, random);
            }
        }

        private void spawnMeteor (ServerLevel level, ServerPlayer player, double radius, RandomSource random) {
            for (int attempt = 0; attempt < SPAWN_ATTEMPTS; attempt++) {
                double angle = random.nextDouble() * Math.PI * 2.0;
                // The square root spreads points evenly over the disc's area; a plain uniform
                // distance would bunch them near the player.
                double distance = Math.sqrt(random.nextDouble()) * radius;
                double x = player.getX() + Math.cos(angle) * distance;
                double z = player.getZ() + Math.sin(angle) * distance;
                BlockPos chunkCheck = BlockPos.containing(x, player.getY(), z);
                // Positions in unloaded chunks are retried instead of spawning there; the check
                // uses the player's height.
                if (!level.isLoaded(chunkCheck)) {
                    continue;
                }
                MeteorSpawner.spawn(level, null, x,z, player.getY(), random);
                return;
            }
        }

        private void syncPlayers() {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                // Adds only players not yet on the bar, then re-sends the active state so late or
                // missed packets are corrected each second.
                if (!bossBar.getPlayers().contains(player)) {
                    bossBar.addPlayer(player);
                }
                MeteorStormNetworking.send(player, true, intensity);
            }

            // Iterates a copy because removePlayer changes the bar's player set; this drops
            // players who are no longer online.
            for (ServerPlayer player : new ArrayList<>(bossBar.getPlayers())) {
                if (!server.getPlayerList().getPlayers().contains(player)) {
                    bossBar.removePlayer(player);
                }
            }
        }

        private void close() {
            // Only players online now get the inactive message; later joiners learn it from the
            // join hook.
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                // 클라이언트의 폭풍 상태 해제 (비활성 상태이므로 intensity는 0)
                MeteorStormNetworking.send(player, false, 0);
            }
            bossBar.setVisible(false);
            bossBar.removeAllPlayers();
        }

        private static String formatTime(int ticks) {
            // Rounds seconds up, so 5999 ticks shows "05:00" and 19 ticks shows "00:01", not
            // "00:00".
            int totalSeconds = Mth.ceil(ticks / 20.0f);
            return String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60);
        }
    }
}
