/*
 * Declares resource keys and registers five entity types in static field initialisers. register
 * only logs a line, but calling it loads the class, and loading the class runs every registration.
 * Each builder is built with the same key it is registered under.
 */
package com.example.template.registry;

import com.example.template.TemplateMod;
import com.example.template.entity.ExplosiveArrowEntity;
import com.example.template.entity.HorrorSkeletonEntity;
import com.example.template.entity.MeteorEntity;
import com.example.template.entity.StrongExplosiveArrowEntity;
import com.example.template.entity.UltimateExplosiveArrowEntity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class ModEntities {
	/**
	 * Keys must be declared above the type fields, because static initialisers run in textual
	 * order and each registration reads its key.
	 */
	public static final ResourceKey<EntityType<?>> EXPLOSIVE_ARROW_KEY =
		ResourceKey.create(Registries.ENTITY_TYPE, TemplateMod.id("explosive_arrow"));
	public static final ResourceKey<EntityType<?>> STRONG_EXPLOSIVE_ARROW_KEY =
		ResourceKey.create(Registries.ENTITY_TYPE, TemplateMod.id("strong_explosive_arrow"));
	public static final ResourceKey<EntityType<?>> ULTIMATE_EXPLOSIVE_ARROW_KEY =
		ResourceKey.create(Registries.ENTITY_TYPE, TemplateMod.id("ultimate_explosive_arrow"));
	public static final ResourceKey<EntityType<?>> METEOR_KEY =
		ResourceKey.create(Registries.ENTITY_TYPE, TemplateMod.id("meteor"));
	public static final ResourceKey<EntityType<?>> HORROR_SKELETON_KEY =
		ResourceKey.create(Registries.ENTITY_TYPE, TemplateMod.id("horror_skeleton"));
	/**
	 * The three arrow types share a 0.5 block box, a tracking range of 4 chunks and a position
	 * update every 20 ticks.
	 */
	public static final EntityType<ExplosiveArrowEntity> EXPLOSIVE_ARROW = Registry.register(
		BuiltInRegistries.ENTITY_TYPE,
		EXPLOSIVE_ARROW_KEY,
		EntityType.Builder.of(ExplosiveArrowEntity::new, MobCategory.MISC)
			.sized(0.5F, 0.5F)
			.clientTrackingRange(4)
			.updateInterval(20)
			.build(EXPLOSIVE_ARROW_KEY)
	);
	public static final EntityType<StrongExplosiveArrowEntity> STRONG_EXPLOSIVE_ARROW = Registry.register(
		BuiltInRegistries.ENTITY_TYPE,
		STRONG_EXPLOSIVE_ARROW_KEY,
		EntityType.Builder.of(StrongExplosiveArrowEntity::new, MobCategory.MISC)
			.sized(0.5F, 0.5F)
			.clientTrackingRange(4)
			.updateInterval(20)
			.build(STRONG_EXPLOSIVE_ARROW_KEY)
	);
	public static final EntityType<UltimateExplosiveArrowEntity> ULTIMATE_EXPLOSIVE_ARROW = Registry.register(
		BuiltInRegistries.ENTITY_TYPE,
		ULTIMATE_EXPLOSIVE_ARROW_KEY,
		EntityType.Builder.of(UltimateExplosiveArrowEntity::new, MobCategory.MISC)
			.sized(0.5F, 0.5F)
			.clientTrackingRange(4)
			.updateInterval(20)
			.build(ULTIMATE_EXPLOSIVE_ARROW_KEY)
	);
	/**
	 * The meteor has a larger box and is fire immune. It sends updates every tick and is tracked
	 * up to 12 chunks away, so clients see it move smoothly from far off.
	 */
	public static final EntityType<MeteorEntity> METEOR = Registry.register(
		BuiltInRegistries.ENTITY_TYPE,
		METEOR_KEY,
		EntityType.Builder.of(MeteorEntity::new, MobCategory.MISC)
			.sized(1.25F, 1.25F)
			.fireImmune()
			.clientTrackingRange(12)
			.updateInterval(1)
			.build(METEOR_KEY)
	);
	/**
	 * A CREATURE-category mob with a 0.9 by 2.5 box and eyes at 2.15 blocks. The staff's collision
	 * check uses this box when it places each spawn.
	 */
	public static final EntityType<HorrorSkeletonEntity> HORROR_SKELETON = Registry.register(
		BuiltInRegistries.ENTITY_TYPE,
		HORROR_SKELETON_KEY,
		EntityType.Builder.of(HorrorSkeletonEntity::new, MobCategory.CREATURE)
			.sized(0.9F, 2.5F)
			.eyeHeight(2.15F)
			.clientTrackingRange(10)
			.updateInterval(2)
			.build(HORROR_SKELETON_KEY)
	);

	private ModEntities() {
	}

	/**
	 * The body only logs; the real work is the class initialisation this call triggers.
	 */
	public static void register() {
		TemplateMod.LOGGER.info("Registered Template Mod entities.");
	}
}
