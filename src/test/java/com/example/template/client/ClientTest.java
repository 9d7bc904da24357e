/*
 * Checks the client side through the local client. One test covers the storm's red sky and star
 * brightness while the server reports a storm, and their return to normal on disconnect. Others
 * cover the renderer registered for each mod entity, the skeleton's render state and model pose as
 * it emerges, and the crossbow model conditions that pick an arrow. sky() extracts a fresh sky
 * render state from the client level. condition() decodes a registered conditional property by id
 * and evaluates it for a crossbow with the player as holder.
 */
package com.example.template.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.template.HostTest;
import com.example.template.TemplateMod;
import com.example.template.entity.HorrorSkeletonEntity;
import com.example.template.registry.ModEntities;
import com.example.template.registry.ModItems;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperties;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.client.renderer.state.level.SkyRenderState;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ChargedProjectiles;

import org.junit.jupiter.api.Test;

class ClientTest extends HostTest {
	private SkyRenderState sky() {
		SkyRenderState state = new SkyRenderState();
		new SkyRenderer().extractRenderState(host.localClient.level, 0.0F, new Camera(), state);
		return state;
	}

	private boolean condition(String id, ItemStack crossbow) {
		ConditionalItemModelProperty property = (ConditionalItemModelProperty) ConditionalItemModelProperties.ID_MAPPER.get(TemplateMod.id(id)).decode();
		return property.get(crossbow, host.localClient.level, player, 0, ItemDisplayContext.NONE);
	}

	@Test
	void stormSkyIsRedWhileTheServerSaysSoUntilDisconnect() throws Exception {
		// With the level's own star brightness at 0.5 the storm keeps 0.5. At 0 the storm gives
		// 0.18, so 0.18 acts as a floor while a storm runs.
		host.localClient.level.starBrightness = 0.5F;
		console("meteorstorm 4");
		assertEquals(4, MeteorStormClientState.getIntensity());
		SkyRenderState storm = sky();
		assertEquals(0xff4a0509, storm.skyColor);
		assertEquals(0xff8a1118, storm.sunriseAndSunsetColor);
		assertEquals(0.5F, storm.starBrightness);
		host.localClient.level.starBrightness = 0.0F;
		assertEquals(0.18F, sky().starBrightness);

		// Disconnecting clears the client storm state, and the sky falls back to the level's own
		// colour and brightness.
		host.localClient.disconnect();
		assertFalse(MeteorStormClientState.isActive());
		assertEquals(host.localClient.level.skyColor, sky().skyColor);
		assertEquals(0.0F, sky().starBrightness);
	}

	@Test
	void everyEntityTypeHasARendererAndTheSkeletonSinksAsItEmerges() {
		assertInstanceOf(ThrownItemRenderer.class, host.localClient.renderers.get(ModEntities.EXPLOSIVE_ARROW));
		assertInstanceOf(ThrownItemRenderer.class, host.localClient.renderers.get(ModEntities.STRONG_EXPLOSIVE_ARROW));
		assertInstanceOf(ThrownItemRenderer.class, host.localClient.renderers.get(ModEntities.ULTIMATE_EXPLOSIVE_ARROW));
		assertInstanceOf(ThrownItemRenderer.class, host.localClient.renderers.get(ModEntities.METEOR));
		HorrorSkeletonRenderer renderer = (HorrorSkeletonRenderer) host.localClient.renderers.get(ModEntities.HORROR_SKELETON);

		HorrorSkeletonEntity skeleton = ModEntities.HORROR_SKELETON.create(level, EntitySpawnReason.MOB_SUMMONED);
		skeleton.beginEmerging();
		level.addFreshEntity(skeleton);
		// beginEmerging set 60, so 30 ticks leave 30. At partial tick 0.5 the state holds 29.5 for
		// the timer, half a tick below 30, and 30.5 for the age.
		tick(30);
		HorrorSkeletonRenderState state = renderer.createRenderState();
		renderer.extractRenderState(skeleton, state, 0.5F);
		assertEquals(29.5F, state.emergeTicks);
		assertEquals(30.5F, state.ageInTicks);
		// The texture path must resolve to a resource under the mod's assets.
		assertNotNull(getClass().getClassLoader().getResource("assets/template_mod/" + renderer.getTextureLocation(state).path()));

		HorrorSkeletonModel model = renderer.getModel();
		// Both knees sit at the knee joint, level with each other.
		assertEquals(model.leftLeg.getChild("left_knee___armored").y, model.rightLeg.getChild("right_knee___knuckle").y);
		// Emerge is the fraction of the rise still left: 29.5/60, about 0.49. The root sinks by
		// its square times 28, about 6.77. Both arms tilt by minus 0.65 times it, and the body
		// leans by 0.35 times it on top of a small sway. The head rolls slightly with age.
		model.setupAnim(state);
		float emerge = 29.5F / 60.0F;
		assertEquals(emerge * emerge * 28.0F, model.root().y, 1e-4);
		assertEquals(-emerge * 0.65F, model.rightArm.xRot, 1e-4);
		assertEquals(-emerge * 0.65F, model.leftArm.xRot, 1e-4);
		assertEquals((float) Math.sin(30.5F * 0.09F) * 0.035F + emerge * 0.35F, model.body.xRot, 1e-4);
		assertEquals((float) Math.sin(30.5F * 0.07F) * 0.025F, model.head.zRot, 1e-4);
	}

	@Test
	void emergeOffsetsStopAtSixtyTicksAndVanishAtZero() {
		HorrorSkeletonModel model = new HorrorSkeletonModel(HorrorSkeletonModel.createBodyLayer().bakeRoot());
		HorrorSkeletonRenderState state = new HorrorSkeletonRenderState();
		// Ninety is above 60, and the offsets cap at their full values: 28 for the root and -0.65
		// for the arms.
		state.emergeTicks = 90.0F;
		model.setupAnim(state);
		assertEquals(28.0F, model.root().y, 1e-4);
		assertEquals(-0.65F, model.rightArm.xRot, 1e-4);
		// At 0 every emerge offset is gone.
		state.emergeTicks = 0.0F;
		model.setupAnim(state);
		assertEquals(0.0F, model.root().y);
		assertEquals(0.0F, model.rightArm.xRot);
		assertEquals(0.0F, model.body.xRot);
	}

	@Test
	void crossbowConditionsMatchTheChargedArrow() {
		ItemStack crossbow = new ItemStack(Items.CROSSBOW);
		assertFalse(condition("using_explosive_arrow", crossbow));
		// An empty crossbow matches no condition. Charged with the strong arrow, it matches only
		// the strong condition.
		crossbow.set(DataComponents.CHARGED_PROJECTILES, new ChargedProjectiles(List.of(new ItemStack(ModItems.STRONG_EXPLOSIVE_ARROW))));
		assertTrue(condition("using_strong_explosive_arrow", crossbow));
		assertFalse(condition("using_explosive_arrow", crossbow));
		assertFalse(condition("using_ultimate_explosive_arrow", crossbow));
	}

	@Test
	void whileDrawingTheFirstArrowInTheInventoryDecides() {
		ItemStack crossbow = new ItemStack(Items.CROSSBOW);
		player.setItemInHand(InteractionHand.MAIN_HAND, crossbow);
		player.inventory.add(new ItemStack(ModItems.ULTIMATE_EXPLOSIVE_ARROW));
		player.inventory.add(new ItemStack(ModItems.EXPLOSIVE_ARROW));
		// Before drawing, the held crossbow is not charged, so no condition holds.
		assertFalse(condition("using_ultimate_explosive_arrow", crossbow));
		player.startUsingItem(InteractionHand.MAIN_HAND);
		// While drawing, the first arrow found in the inventory, here the ultimate one, decides
		// the condition.
		assertTrue(condition("using_ultimate_explosive_arrow", crossbow));
		assertFalse(condition("using_explosive_arrow", crossbow));
		// Another crossbow than the one being drawn is not affected.
		assertFalse(condition("using_ultimate_explosive_arrow", new ItemStack(Items.CROSSBOW)));
		// A vanilla arrow in slot 0 becomes the first arrow, so the ultimate condition stops
		// matching.
		player.inventory.add(0, new ItemStack(Items.ARROW));
		assertFalse(condition("using_ultimate_explosive_arrow", crossbow));
	}
}
