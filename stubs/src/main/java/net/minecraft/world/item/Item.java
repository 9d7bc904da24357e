// Stand-in for Minecraft 26.2 (stubs/): an item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
	public Item(Properties properties) {
	}

	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/**
	 * Every setting is ignored here; the game's properties store them.
	 */
	public static class Properties {
		public Properties setId(ResourceKey<Item> key) {
			return this;
		}

		public Properties stacksTo(int count) {
			return this;
		}

		public Properties fireResistant() {
			return this;
		}
	}
}
