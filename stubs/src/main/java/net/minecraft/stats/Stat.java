// Stand-in for Minecraft 26.2 (stubs/): a statistic of one value.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
