// Stand-in for Minecraft 26.2 (stubs/): the item model conditions by id, filled at client bootstrap.
package net.minecraft.client.renderer.item.properties.conditional;

import java.util.HashMap;
import java.util.Map;

import com.mojang.serialization.MapCodec;

import net.minecraft.resources.Identifier;

public class ConditionalItemModelProperties {
	public static final Map<Identifier, MapCodec<? extends ConditionalItemModelProperty>> ID_MAPPER = new HashMap<>();

	public static void bootstrap() {
	}
}
