// Stand-in for Minecraft 26.2 (stubs/): translatable text, formatted through the en_us language files.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class Component {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String key;
	private final Object[] args;

	private Component(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	public static Component translatable(String key, Object... args) {
		return new Component(key, args);
	}

	public String getString() {
		Object[] text = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
		// Uses String.format here, unlike Minecraft, whose translations accept only %s and %1$s
		// placeholders.
		return String.format(LANGUAGE.getOrDefault(key, key), text);
	}
}
