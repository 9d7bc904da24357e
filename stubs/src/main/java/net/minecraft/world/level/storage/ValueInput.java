// Stand-in for Minecraft 26.2 (stubs/): saved entity data being read.
package net.minecraft.world.level.storage;

import java.util.Map;

public class ValueInput {
	private final Map<String, Object> values;

	public ValueInput(Map<String, Object> values) {
		this.values = values;
	}

	public float getFloatOr(String key, float fallback) {
		return values.get(key) instanceof Float value ? value : fallback;
	}
}
