/*
 * Wires up the mod when the game loads it. It registers items, entities, the skeleton's default
 * attributes, then the meteor-storm networking, command and manager. It also makes dispensers fire
 * the three explosive arrows and lists the new items in the vanilla combat creative tab. The id
 * helper builds identifiers in this mod's namespace for other classes.
 */
package com.example.template;

import com.example.template.command.MeteorStormCommand;
import com.example.template.command.MeteorStormManager;
import com.example.template.entity.HorrorSkeletonEntity;
import com.example.template.network.MeteorStormNetworking;
import com.example.template.registry.ModEntities;
import com.example.template.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.DispenserBlock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemplateMod implements ModInitializer {
    public static final String MOD_ID = "template_mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Key for the vanilla "combat" tab, in the minecraft namespace rather than this mod's, so the
     * items join an existing tab.
     */
    private static final ResourceKey<CreativeModeTab> COMBAT_TAB = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            Identifier.withDefaultNamespace("combat"));

    @Override
    public void onInitialize() {
        ModItems.register();
        ModEntities.register();
        // Reads ModEntities.HORROR_SKELETON, so it stays after ModEntities.register(). The created
        // attributes are the defaults every spawned horror skeleton starts with.
        FabricDefaultAttributeRegistry.register(ModEntities.HORROR_SKELETON, HorrorSkeletonEntity.createAttributes());
        MeteorStormNetworking.register();
        MeteorStormCommand.register();
        MeteorStormManager.register();

        // Lets a dispenser shoot each arrow as a projectile instead of dropping it as an item.
        DispenserBlock.registerProjectileBehavior(ModItems.EXPLOSIVE_ARROW);
        DispenserBlock.registerProjectileBehavior(ModItems.STRONG_EXPLOSIVE_ARROW);
        DispenserBlock.registerProjectileBehavior(ModItems.ULTIMATE_EXPLOSIVE_ARROW);

        // The five items go right after the vanilla arrow, in the order listed.
        CreativeModeTabEvents.modifyOutputEvent(COMBAT_TAB).register(output -> output.insertAfter(
                Items.ARROW,
                ModItems.EXPLOSIVE_ARROW,
                ModItems.STRONG_EXPLOSIVE_ARROW,
                ModItems.ULTIMATE_EXPLOSIVE_ARROW,
                ModItems.METEOR_STAFF,
                ModItems.HORROR_SKELETON_STAFF));

        LOGGER.info("Explosive Arrows, Meteor Staff, and Horror Summons loaded for Minecraft 26.2.");
    }

    /**
     * Example: id("meteor_staff") gives template_mod:meteor_staff.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
