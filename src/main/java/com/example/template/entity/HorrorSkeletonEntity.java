/*
 * A tamed mob that fights in melee and rises out of the ground over its first ticks. The emerge
 * timer lives in synched entity data. beginEmerging loads it with 60, and each server tick lowers
 * it by one until it reaches 0. getEmergeTicks reads it on either side. createAttributes sets
 * health 40, speed 0.3, damage 7 and follow range 32 on top of the base mob set. The goals make it
 * attack, follow its owner, and pick targets from whoever hurts the owner or is hurt by the owner.
 * Feeding and breeding are both turned off.
 */
package com.example.template.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Tamed melee helper summoned by the horror skeleton staff. It follows its owner, fights the owner's
 * foes, and rises out of the ground over its first 60 ticks.
 */
public class HorrorSkeletonEntity extends TamableAnimal {
    /**
     * The rise lasts this many ticks. beginEmerging loads the timer with it, and the server then
     * takes that many ticks to run it down to 0.
     */
    public static final int EMERGE_TICKS = 60;
    // Synched so the client's copy of the entity sees the timer that the renderer animates.
    private static final EntityDataAccessor<Integer> DATA_EMERGE_TICKS =
            SynchedEntityData.defineId(HorrorSkeletonEntity.class, EntityDataSerializers.INT);

    public HorrorSkeletonEntity(EntityType<? extends HorrorSkeletonEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Starts from the base mob attribute set and overrides four values. A summoned skeleton reads
     * back 40 health and 7 attack damage.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 40.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.ATTACK_DAMAGE, 7.0D)
                .add(Attributes.FOLLOW_RANGE, 32.0D);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The timer starts at 0, so a skeleton that never had beginEmerging called shows no rise
        // at all.
        builder.define(DATA_EMERGE_TICKS, 0);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers win, so attacking at priority 1 is chosen over following at 2. The true
        // flag keeps the chase going when the target is out of sight. Following starts beyond 10
        // blocks and stops within 2.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0D, true));
        this.goalSelector.addGoal(2, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F));
        // Striking back at whatever hurt the owner ranks above attacking what the owner attacked.
        this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
    }

    @Override
    public void tick() {
        super.tick();
        int emergeTicks = this.getEmergeTicks();
        // The server counts down; the client only reads the synched value.
        if (!this.level().isClientSide() && emergeTicks > 0) {
            // Example: after beginEmerging, 10 server ticks leave 50. The guard holds the timer at
            // 0 instead of letting it go negative.
            this.entityData.set(DATA_EMERGE_TICKS, emergeTicks - 1);
        }
    }

    public void beginEmerging() {
        this.entityData.set(DATA_EMERGE_TICKS, EMERGE_TICKS);
    }

    public int getEmergeTicks() {
        return this.entityData.get(DATA_EMERGE_TICKS);
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // No item counts as food for this mob.
        return false;
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // No offspring can be made with any partner.
        return null;
    }
}
