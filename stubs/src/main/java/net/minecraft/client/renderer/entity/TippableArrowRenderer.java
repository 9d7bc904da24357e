// Stand-in for Minecraft 26.2 (stubs/): the plain arrow texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.Identifier;

public final class TippableArrowRenderer {
	public static final Identifier NORMAL_ARROW_LOCATION = Identifier.withDefaultNamespace("textures/entity/projectiles/arrow.png");
}
