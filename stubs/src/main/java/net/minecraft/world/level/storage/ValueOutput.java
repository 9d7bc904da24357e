// Stand-in for Minecraft 26.2 (stubs/): saved entity data being written.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

public class ValueOutput {
	public final Map<String, Object> values = new HashMap<>();

	public void putFloat(String key, float value) {
		values.put(key, value);
	}
}
