// Stand-in for Fabric API (stubs/): the event that edits a creative tab's entries.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public final class CreativeModeTabEvents {
	private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyOutput>> EVENTS = new HashMap<>();

	public static Event<ModifyOutput> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) {
		return EVENTS.computeIfAbsent(tab, key -> new Event<>());
	}

	public interface ModifyOutput {
		void modifyOutput(Output output);
	}

	public record Output(List<Item> entries) {
		public void insertAfter(Item after, Item... items) {
			// A missing anchor puts the items first; Fabric puts them last.
			entries.addAll(entries.indexOf(after) + 1, List.of(items));
		}
	}
}
