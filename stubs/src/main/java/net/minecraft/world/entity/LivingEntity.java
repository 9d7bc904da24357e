// Stand-in for Minecraft 26.2 (stubs/): health from the type's default attributes, damage, effects and the item in use.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private float health;
	private final Map<String, MobEffectInstance> effects = new HashMap<>();
	protected ItemStack useItem = ItemStack.EMPTY;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.getSupplier(type);
		this.health = (float) attributes.getValue(Attributes.MAX_HEALTH);
	}

	public double getAttributeValue(String attribute) {
		return attributes.getValue(attribute);
	}

	public float getHealth() {
		return health;
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Subtracts the full amount and always reports a hit; Minecraft applies armour,
		// invulnerability time and death.
		health = Math.max(0.0F, health - amount);
		return true;
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0.0F;
	}

	@Override
	public boolean isPickable() {
		return isAlive();
	}

	public boolean addEffect(MobEffectInstance effect) {
		// Replaces any existing effect outright; Minecraft merges with the stronger or longer one.
		effects.put(effect.effect(), effect);
		return true;
	}

	public MobEffectInstance getEffect(String effect) {
		return effects.get(effect);
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public ItemStack getUseItem() {
		return useItem;
	}

	public boolean canAttack(LivingEntity target) {
		return true;
	}
}
