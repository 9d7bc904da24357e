/*
 * Declares item keys and registers five items in static field initialisers: three arrow tiers and
 * two staffs. register only logs, but calling it loads the class, so every item is registered.
 * Each Properties gets its key through setId before the item is built.
 */
package com.example.template.registry;

import com.example.template.TemplateMod;
import com.example.template.item.ExplosiveArrowItem;
import com.example.template.item.HorrorSkeletonStaffItem;
import com.example.template.item.MeteorStaffItem;
import com.example.template.item.StrongExplosiveArrowItem;
import com.example.template.item.UltimateExplosiveArrowItem;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public final class ModItems {
	/**
	 * Keys come first because static fields initialise in textual order and the item fields below
	 * read them.
	 */
	public static final ResourceKey<Item> EXPLOSIVE_ARROW_KEY =
		ResourceKey.create(Registries.ITEM, TemplateMod.id("explosive_arrow"));
	public static final ResourceKey<Item> STRONG_EXPLOSIVE_ARROW_KEY =
		ResourceKey.create(Registries.ITEM, TemplateMod.id("strong_explosive_arrow"));
	public static final ResourceKey<Item> ULTIMATE_EXPLOSIVE_ARROW_KEY =
		ResourceKey.create(Registries.ITEM, TemplateMod.id("ultimate_explosive_arrow"));
	public static final ResourceKey<Item> METEOR_STAFF_KEY =
		ResourceKey.create(Registries.ITEM, TemplateMod.id("meteor_staff"));
	public static final ResourceKey<Item> HORROR_SKELETON_STAFF_KEY =
		ResourceKey.create(Registries.ITEM, TemplateMod.id("horror_skeleton_staff"));
	/**
	 * Arrow items keep the default Properties apart from their id.
	 */
	public static final Item EXPLOSIVE_ARROW = Registry.register(
		BuiltInRegistries.ITEM,
		EXPLOSIVE_ARROW_KEY,
		new ExplosiveArrowItem(new Item.Properties().setId(EXPLOSIVE_ARROW_KEY))
	);
	public static final Item STRONG_EXPLOSIVE_ARROW = Registry.register(
		BuiltInRegistries.ITEM,
		STRONG_EXPLOSIVE_ARROW_KEY,
		new StrongExplosiveArrowItem(new Item.Properties().setId(STRONG_EXPLOSIVE_ARROW_KEY))
	);
	public static final Item ULTIMATE_EXPLOSIVE_ARROW = Registry.register(
		BuiltInRegistries.ITEM,
		ULTIMATE_EXPLOSIVE_ARROW_KEY,
		new UltimateExplosiveArrowItem(new Item.Properties().setId(ULTIMATE_EXPLOSIVE_ARROW_KEY))
	);
	/**
	 * The staffs stack to one and are fire resistant. HorrorSkeletonStaffItem starts its cooldown
	 * on the exact stack in hand, so single stacks hold one staff each.
	 */
	public static final Item METEOR_STAFF = Registry.register(
		BuiltInRegistries.ITEM,
		METEOR_STAFF_KEY,
		new MeteorStaffItem(new Item.Properties()
			.setId(METEOR_STAFF_KEY)
			.stacksTo(1)
			.fireResistant())
	);
	public static final Item HORROR_SKELETON_STAFF = Registry.register(
		BuiltInRegistries.ITEM,
		HORROR_SKELETON_STAFF_KEY,
		new HorrorSkeletonStaffItem(new Item.Properties()
			.setId(HORROR_SKELETON_STAFF_KEY)
			.stacksTo(1)
			.fireResistant())
	);

	private ModItems() {
	}

	/**
	 * The body only logs; calling it forces the static registrations above to run.
	 */
	public static void register() {
		TemplateMod.LOGGER.info("Registered Template Mod items.");
	}
}
