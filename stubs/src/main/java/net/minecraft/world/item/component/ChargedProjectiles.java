// Stand-in for Minecraft 26.2 (stubs/): the projectiles a crossbow is charged with.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record ChargedProjectiles(List<ItemStack> items) {
	public static final ChargedProjectiles EMPTY = new ChargedProjectiles(List.of());

	public boolean contains(Item item) {
		return items.stream().anyMatch(stack -> stack.getItem() == item);
	}
}
