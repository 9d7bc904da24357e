/*
 * Checks in one pass that loading the mod registers everything it names. That covers five items
 * and five entity types under the mod's ids, default attributes for the skeleton, and the storm
 * state payload. It also covers the meteorstorm command and the server tick, join and stop
 * listeners. Last, it checks the combat tab order: the three arrows and two staffs sit after the
 * vanilla arrow and before the spectral arrow.
 */
package com.example.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import com.example.template.network.MeteorStormStatePayload;
import com.example.template.registry.ModEntities;
import com.example.template.registry.ModItems;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import standin.Host;

class LoadTest extends HostTest {
	@Test
	void loadingRegistersEverythingTheModNames() throws Exception {
		assertEquals(ModItems.EXPLOSIVE_ARROW, BuiltInRegistries.ITEM.getValue(TemplateMod.id("explosive_arrow")));
		assertEquals(ModItems.STRONG_EXPLOSIVE_ARROW, BuiltInRegistries.ITEM.getValue(TemplateMod.id("strong_explosive_arrow")));
		assertEquals(ModItems.ULTIMATE_EXPLOSIVE_ARROW, BuiltInRegistries.ITEM.getValue(TemplateMod.id("ultimate_explosive_arrow")));
		assertEquals(ModItems.METEOR_STAFF, BuiltInRegistries.ITEM.getValue(TemplateMod.id("meteor_staff")));
		assertEquals(ModItems.HORROR_SKELETON_STAFF, BuiltInRegistries.ITEM.getValue(TemplateMod.id("horror_skeleton_staff")));
		for (String id : List.of("explosive_arrow", "strong_explosive_arrow", "ultimate_explosive_arrow", "meteor", "horror_skeleton")) {
			assertNotNull(BuiltInRegistries.ENTITY_TYPE.getValue(TemplateMod.id(id)), id);
		}
		// Creating a living entity whose type has no default attributes throws.
		assertEquals(40.0F, ModEntities.HORROR_SKELETON.create(level, EntitySpawnReason.MOB_SUMMONED).getHealth());
		assertNotNull(PayloadTypeRegistry.clientboundPlay().get(MeteorStormStatePayload.TYPE));
		// Stop with no storm running returns 0 and a bare start returns 1, so the sum is 1 only if
		// both behave. Running stop first keeps it from ending the storm the start would begin.
		assertEquals(1, console("meteorstorm stop") + console("meteorstorm"));
		assertFalse(ServerTickEvents.END_SERVER_TICK.listeners.isEmpty());
		assertFalse(ServerPlayConnectionEvents.JOIN.listeners.isEmpty());
		assertFalse(ServerLifecycleEvents.SERVER_STOPPED.listeners.isEmpty());
		assertEquals(List.of(Items.BOW, Items.CROSSBOW, Items.ARROW, ModItems.EXPLOSIVE_ARROW, ModItems.STRONG_EXPLOSIVE_ARROW,
			ModItems.ULTIMATE_EXPLOSIVE_ARROW, ModItems.METEOR_STAFF, ModItems.HORROR_SKELETON_STAFF, Items.SPECTRAL_ARROW), Host.combatTab());
	}
}
