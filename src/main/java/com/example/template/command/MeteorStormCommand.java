/*
 * Registers the gamemaster-only /meteorstorm command and hands the work to MeteorStormManager.
 * With no argument it starts a storm at intensity 1, and with an integer from 1 to 10 it starts
 * one at that intensity. "stop" ends a running storm. register() must run before commands are
 * registered so the callback adds the command tree to the dispatcher.
 */
package com.example.template.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;

/**
 * /meteorstorm [1-10], /meteorstorm stop
 *
 * 호출 즉시 5분 동안 0.5초 간격으로 각 플레이어 주변에 메테오를 소환한다.
 * 진행 상황은 상단 보스바로 표시된다.
 * 실제 소환 로직은 MeteorStormManager를 참고.
 */
public final class MeteorStormCommand {
    private MeteorStormCommand() {
    }

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> register(dispatcher));
    }

    private static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Brigadier rejects an intensity outside 1..10 before start runs. "stop" is a sibling
        // literal of the argument, so "/meteorstorm stop" is not read as a number.
        dispatcher.register(Commands.literal("meteorstorm")
                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                .executes(context -> start(context.getSource(), 1))
                .then(Commands.argument("intensity", IntegerArgumentType.integer(1, 10))
                        .executes(context -> start(context.getSource(), IntegerArgumentType.getInteger(context, "intensity"))))
                .then(Commands.literal("stop").executes(context -> stop(context.getSource()))));
    }

    private static int start(CommandSourceStack source, int intensity) {
        MeteorStormManager.start(source.getServer(), intensity);
        // 300 is the storm length in seconds, matching the manager's 6000 ticks at 20 ticks per
        // second. Starting while a storm runs replaces it instead of failing.
        source.sendSuccess(() -> Component.translatable("commands.template_mod.meteor_storm.started", 300, intensity), true);
        return 1;
    }

    private static int stop(CommandSourceStack source) {
        // Returning 0 tells Brigadier the command failed when no storm was running.
        if (!MeteorStormManager.stop()) {
            source.sendFailure(Component.translatable("commands.template_mod.meteor_storm.not_running"));
            return 0;
        }
        source.sendSuccess(() -> Component.translatable("commands.template_mod.meteor_storm.stopped"), true);
        return 1;
    }
}
