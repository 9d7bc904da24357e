/*
 * Builds the skeleton's mesh and animates it on top of the vanilla humanoid pose. createBodyLayer
 * makes the six named humanoid parts with no cubes of their own and hangs every visible box on
 * them as child parts, so any rotation HumanoidModel gives a limb also moves each bone, claw and
 * plate under it. setupAnim first lets the humanoid logic pose the parts from the render state. It
 * then adds a slow idle sway and, while the emerge value is above zero, a sink-and-hunch offset.
 */
package com.example.template.client;

import com.example.template.entity.HorrorSkeletonEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * The type parameter lets setupAnim read emergeTicks straight from HorrorSkeletonRenderState.
 */
public class HorrorSkeletonModel extends HumanoidModel<HorrorSkeletonRenderState> {
    /**
     * modelPart is the root baked from createBodyLayer's layer; HumanoidModel looks up head, hat,
     * body, both arms and both legs in it by name, so those child names must stay as written
     * there.
     */
    public HorrorSkeletonModel(ModelPart modelPart) {
        super(modelPart);
    }

    /**
     * Many children get an offset that, added to the parent pivot, lands on (0, 24, 0), for
     * example head (0, -2) + (0, 26) or right arm (-5.5, 1) + (5.5, 23). Their boxes are then in
     * whole-model coordinates measured from y 24: the cranium's y -34 to -26 ends up at model y
     * -10 to -2. Brows, fangs, claws and shins are placed from the parent pivot instead. Both
     * kinds turn about the parent pivot when the parent rotates.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition root = meshDefinition.getRoot();

        // The top-level parts only act as pivots: head at y -2, arms at x ±5.5 and y 1, legs at x
        // ±2.2 and y 12.
        PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(0.0F, -2.0F, 0.0F));
        PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, 12.0F, 0.0F));
        PartDefinition rightArm = root.addOrReplaceChild("right_arm", CubeListBuilder.create(), PartPose.offset(-5.5F, 1.0F, 0.0F));
        PartDefinition leftArm = root.addOrReplaceChild("left_arm", CubeListBuilder.create(), PartPose.offset(5.5F, 1.0F, 0.0F));
        PartDefinition rightLeg = root.addOrReplaceChild("right_leg", CubeListBuilder.create(), PartPose.offset(-2.2F, 12.0F, 0.0F));
        PartDefinition leftLeg = root.addOrReplaceChild("left_leg", CubeListBuilder.create(), PartPose.offset(2.2F, 12.0F, 0.0F));

        // HumanoidModel also looks up a "hat" child of head, so an empty one is needed even though
        // nothing is drawn for it.
        head.addOrReplaceChild("hat", CubeListBuilder.create(), PartPose.ZERO);
        head.addOrReplaceChild("skull___main_cranium",
                CubeListBuilder.create().texOffs(0, 0).addBox(-4.5F, -34.0F, -4.0F, 9.0F, 8.0F, 8.0F),
                PartPose.offsetAndRotation(0.0F, 26.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The plate spans x -4.8 to -0.2 and the temple x 2.5 to 4.9, reaching 0.3 and 0.4 past
        // the cranium's ±4.5 sides, so they stand out from it instead of being buried.
        head.addOrReplaceChild("skull___ashen_left_plate",
                CubeListBuilder.create().texOffs(0, 64).addBox(-4.8F, -33.5F, -4.3F, 4.6F, 4.5F, 8.5F),
                PartPose.offsetAndRotation(0.0F, 26.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        head.addOrReplaceChild("skull___broken_right_temple",
                CubeListBuilder.create().texOffs(0, 128).addBox(2.5F, -34.7F, -4.5F, 2.4F, 4.7F, 7.9F),
                PartPose.offsetAndRotation(0.0F, 26.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // Depths step forward of the cranium face at z -4: sockets span z -4.65 to -3.8 and embers
        // -4.95 to -4.45, so no front faces share a plane. Each ember's x range (-2.8 to -1.35,
        // 1.35 to 2.8) lies inside its socket's (-3.7 to -0.7, 0.7 to 3.7).
        head.addOrReplaceChild("socket___left_void",
                CubeListBuilder.create().texOffs(0, 192).addBox(-3.7F, -31.1F, -4.65F, 3.0F, 2.9F, 0.85F),
                PartPose.offsetAndRotation(0.0F, 26.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        head.addOrReplaceChild("socket___right_void",
                CubeListBuilder.create().texOffs(0, 192).addBox(0.7F, -31.1F, -4.65F, 3.0F, 2.9F, 0.85F),
                PartPose.offsetAndRotation(0.0F, 26.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        head.addOrReplaceChild("eye___left_ember",
                CubeListBuilder.create().texOffs(0, 320).addBox(-2.8F, -30.25F, -4.95F, 1.45F, 1.25F, 0.5F),
                PartPose.offsetAndRotation(0.0F, 26.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        head.addOrReplaceChild("eye___right_ember",
                CubeListBuilder.create().texOffs(0, 320).addBox(1.35F, -30.25F, -4.95F, 1.45F, 1.25F, 0.5F),
                PartPose.offsetAndRotation(0.0F, 26.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // The box starts differ (-2.1 and -1.75), so after the ±2 offsets the brows cover x -4.1
        // to -0.25 and 0.25 to 4.1, an exact mirror, with rolls of ±0.1396 rad (about 8°).
        head.addOrReplaceChild("brow___left_jagged",
                CubeListBuilder.create().texOffs(0, 256).addBox(-2.1F, -0.7F, -0.9F, 3.85F, 1.2F, 1.0F),
                PartPose.offsetAndRotation(-2.0F, -5.5F, -4.0F, 0.0F, 0.0F, -0.1396F));
        head.addOrReplaceChild("brow___right_jagged",
                CubeListBuilder.create().texOffs(0, 256).addBox(-1.75F, -0.7F, -0.9F, 3.85F, 1.2F, 1.0F),
                PartPose.offsetAndRotation(2.0F, -5.5F, -4.0F, 0.0F, 0.0F, 0.1396F));

        // The box hangs at head-local y 0 to 2.7, under the cranium's bottom at y 0; the -0.1047
        // rad (about 6°) xRot is a fixed resting tilt.
        head.addOrReplaceChild("jaw___hanging_bone",
                CubeListBuilder.create().texOffs(0, 64).addBox(-3.6F, 0.0F, -3.7F, 7.2F, 2.7F, 6.8F),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.1047F, 0.0F, 0.0F));
        // The fangs are siblings of the jaw, not its children, so the jaw's tilt does not carry
        // them; they reach head-local y 1 to 3.4, 0.7 below the untilted jaw.
        head.addOrReplaceChild("fang___left",
                CubeListBuilder.create().texOffs(0, 0).addBox(-0.6F, -1.0F, -0.85F, 1.2F, 2.4F, 0.95F),
                PartPose.offsetAndRotation(-2.2F, 2.0F, -3.3F, 0.0F, 0.0F, -0.0873F));
        head.addOrReplaceChild("fang___right",
                CubeListBuilder.create().texOffs(0, 0).addBox(-0.6F, -1.0F, -0.85F, 1.2F, 2.4F, 0.95F),
                PartPose.offsetAndRotation(2.2F, 2.0F, -3.3F, 0.0F, 0.0F, 0.0873F));

        // The spikes start at y -7 or -7.5, inside the cranium top at -8, and rise to -12, -13 and
        // -11.2. Their rolls are not mirrored: -0.4189 (about 24°) here and 0.4887 (about 28°) on
        // the right.
        head.addOrReplaceChild("crown_spike___left",
                CubeListBuilder.create().texOffs(0, 256).addBox(-0.9F, -5.0F, -1.5F, 1.6F, 5.0F, 3.0F),
                PartPose.offsetAndRotation(-3.5F, -7.0F, 0.0F, 0.0F, 0.0F, -0.4189F));
        head.addOrReplaceChild("crown_spike___center",
                CubeListBuilder.create().texOffs(0, 128).addBox(-0.8F, -5.5F, -1.2F, 1.6F, 5.5F, 2.4F),
                PartPose.offsetAndRotation(0.0F, -7.5F, 0.0F, 0.0F, 0.0F, 0.0873F));
        head.addOrReplaceChild("crown_spike___right",
                CubeListBuilder.create().texOffs(0, 256).addBox(-0.7F, -4.2F, -1.5F, 1.6F, 4.2F, 3.0F),
                PartPose.offsetAndRotation(3.5F, -7.0F, 0.0F, 0.0F, 0.0F, 0.4887F));
        // With the z offset the crack spans z -4.8 to -4.1, just ahead of the cranium face at -4,
        // so it shows.
        head.addOrReplaceChild("skull_crack___vertical",
                CubeListBuilder.create().texOffs(0, 192).addBox(-0.35F, -1.2F, -0.6F, 0.8F, 2.5F, 0.7F),
                PartPose.offsetAndRotation(0.0F, -7.0F, -4.2F, 0.0F, 0.0F, 0.3142F));

        // The spine covers model y -1 to 11 at x -1 to 1; the sternum sits in front of it at z
        // -3.15 to -1.4.
        body.addOrReplaceChild("spine___upper",
                CubeListBuilder.create().texOffs(0, 128).addBox(-1.0F, -25.0F, -1.0F, 2.0F, 12.0F, 2.0F),
                PartPose.offsetAndRotation(0.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        body.addOrReplaceChild("sternum___cursed",
                CubeListBuilder.create().texOffs(0, 64).addBox(-1.25F, -24.0F, -3.15F, 2.5F, 9.0F, 1.75F),
                PartPose.offsetAndRotation(0.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // Body pivot y 12 plus -11 puts the collarbones at model y 1, level with both arm pivots.
        body.addOrReplaceChild("collar_bone___left",
                CubeListBuilder.create().texOffs(0, 0).addBox(-5.4F, -1.0F, -1.4F, 4.9F, 2.0F, 2.6F),
                PartPose.offsetAndRotation(0.0F, -11.0F, 0.0F, 0.0F, 0.0F, -0.1222F));
        body.addOrReplaceChild("collar_bone___right",
                CubeListBuilder.create().texOffs(0, 0).addBox(0.5F, -1.0F, -1.4F, 4.9F, 2.0F, 2.6F),
                PartPose.offsetAndRotation(0.0F, -11.0F, 0.0F, 0.0F, 0.0F, 0.1222F));
        // Ribs sit at model y 3, 5.25, 7.5 and 9.75. Each lower pair is 0.45 narrower, with its
        // start moved in by the same amount, so the inner edge stays at ±0.6, inside the spine.
        // Roll grows 6°, 9°, 12°, 15° downward, with opposite signs per side.
        body.addOrReplaceChild("rib_1___left",
                CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -1.15F, -2.2F, 4.4F, 1.15F, 1.8F),
                PartPose.offsetAndRotation(0.0F, -9.0F, 0.0F, 0.0F, 0.0F, -0.1047F));
        body.addOrReplaceChild("rib_1___right",
                CubeListBuilder.create().texOffs(0, 0).addBox(0.6F, -1.15F, -2.2F, 4.4F, 1.15F, 1.8F),
                PartPose.offsetAndRotation(0.0F, -9.0F, 0.0F, 0.0F, 0.0F, 0.1047F));
        body.addOrReplaceChild("rib_2___left",
                CubeListBuilder.create().texOffs(0, 64).addBox(-4.55F, -1.15F, -2.2F, 3.95F, 1.15F, 1.8F),
                PartPose.offsetAndRotation(0.0F, -6.75F, 0.0F, 0.0F, 0.0F, -0.1571F));
        body.addOrReplaceChild("rib_2___right",
                CubeListBuilder.create().texOffs(0, 64).addBox(0.6F, -1.15F, -2.2F, 3.95F, 1.15F, 1.8F),
                PartPose.offsetAndRotation(0.0F, -6.75F, 0.0F, 0.0F, 0.0F, 0.1571F));
        body.addOrReplaceChild("rib_3___left",
                CubeListBuilder.create().texOffs(0, 0).addBox(-4.1F, -1.15F, -2.2F, 3.5F, 1.15F, 1.8F),
                PartPose.offsetAndRotation(0.0F, -4.5F, 0.0F, 0.0F, 0.0F, -0.2094F));
        body.addOrReplaceChild("rib_3___right",
                CubeListBuilder.create().texOffs(0, 0).addBox(0.6F, -1.15F, -2.2F, 3.5F, 1.15F, 1.8F),
                PartPose.offsetAndRotation(0.0F, -4.5F, 0.0F, 0.0F, 0.0F, 0.2094F));
        body.addOrReplaceChild("rib_4___left",
                CubeListBuilder.create().texOffs(0, 64).addBox(-3.65F, -1.15F, -2.2F, 3.05F, 1.15F, 1.8F),
                PartPose.offsetAndRotation(0.0F, -2.25F, 0.0F, 0.0F, 0.0F, -0.2618F));
        body.addOrReplaceChild("rib_4___right",
                CubeListBuilder.create().texOffs(0, 64).addBox(0.6F, -1.15F, -2.2F, 3.05F, 1.15F, 1.8F),
                PartPose.offsetAndRotation(0.0F, -2.25F, 0.0F, 0.0F, 0.0F, 0.2618F));

        // The three core boxes are nested and centred: frame model y 3.2 to 7.9, curse 4 to 7.1,
        // pupil 4.8 to 6. Their fronts step forward from z -4.05 to -4.5 to -4.85, all ahead of
        // the sternum.
        body.addOrReplaceChild("core___obsidian_frame",
                CubeListBuilder.create().texOffs(0, 192).addBox(-2.6F, -20.8F, -4.05F, 5.2F, 4.7F, 1.65F),
                PartPose.offsetAndRotation(0.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        body.addOrReplaceChild("core___purple_curse",
                CubeListBuilder.create().texOffs(0, 384).addBox(-1.75F, -20.0F, -4.5F, 3.5F, 3.1F, 0.8F),
                PartPose.offsetAndRotation(0.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        body.addOrReplaceChild("core___ember_pupil",
                CubeListBuilder.create().texOffs(0, 320).addBox(-0.65F, -19.2F, -4.85F, 1.3F, 1.2F, 0.5F),
                PartPose.offsetAndRotation(0.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // Body pivot plus (-5.5, -11) puts the pad at model (-5.5, 1), the right_arm pivot; as a
        // body child it stays with the torso when that arm swings.
        body.addOrReplaceChild("armor___left_shoulder",
                CubeListBuilder.create().texOffs(0, 256).addBox(-1.5F, -2.5F, -2.8F, 2.5F, 4.5F, 5.6F),
                PartPose.offsetAndRotation(-5.5F, -11.0F, 0.0F, 0.0F, 0.0F, -0.2094F));
        body.addOrReplaceChild("armor___left_shoulder_spike",
                CubeListBuilder.create().texOffs(0, 192).addBox(-1.3F, -5.0F, -1.2F, 1.7F, 5.0F, 2.4F),
                PartPose.offsetAndRotation(-6.5F, -12.0F, 0.0F, 0.0F, 0.0F, -0.4887F));
        // The belt spans model y 10.5 to 13, across the body and leg joint at y 12.
        body.addOrReplaceChild("belt___funeral_iron",
                CubeListBuilder.create().texOffs(0, 256).addBox(-4.2F, -13.5F, -2.3F, 8.4F, 2.5F, 4.6F),
                PartPose.offsetAndRotation(0.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The tatters hang from model y 13, over the tops of the legs, but follow the body's
        // rotation, not the legs' swing.
        body.addOrReplaceChild("tatter___left",
                CubeListBuilder.create().texOffs(0, 192).addBox(-2.1F, -0.5F, -2.5F, 3.5F, 5.0F, 5.0F),
                PartPose.offsetAndRotation(-2.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0873F));
        body.addOrReplaceChild("tatter___right",
                CubeListBuilder.create().texOffs(0, 256).addBox(-1.2F, -0.5F, -2.5F, 3.1F, 3.5F, 5.0F),
                PartPose.offsetAndRotation(2.0F, 1.0F, 0.0F, 0.0F, 0.0F, -0.1222F));

        // The elbow knuckle, palm and centre claw use the (5.5, 23) offset, giving model boxes x
        // -7.4 to -4.7 y 9.5 to 12.2 and x -8 to -4.8 y 18 to 21.2. Every piece is a direct child
        // of rightArm, so the forearm's tilt does not carry the palm or claws.
        rightArm.addOrReplaceChild("right_arm___upper_bone",
                CubeListBuilder.create().texOffs(0, 64).addBox(-1.5F, -0.5F, -1.5F, 2.3F, 10.5F, 3.0F),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1222F));
        rightArm.addOrReplaceChild("right_arm___elbow_knuckle",
                CubeListBuilder.create().texOffs(0, 0).addBox(-7.4F, -14.5F, -1.9F, 2.7F, 2.7F, 3.8F),
                PartPose.offsetAndRotation(5.5F, 23.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArm.addOrReplaceChild("right_arm___long_forearm",
                CubeListBuilder.create().texOffs(0, 128).addBox(-1.4F, 0.0F, -1.4F, 2.5F, 8.2F, 2.8F),
                PartPose.offsetAndRotation(-0.7F, 10.0F, 0.0F, 0.0F, 0.0F, -0.0698F));
        rightArm.addOrReplaceChild("right_hand___claw_palm",
                CubeListBuilder.create().texOffs(0, 192).addBox(-8.0F, -6.0F, -2.0F, 3.2F, 3.2F, 4.0F),
                PartPose.offsetAndRotation(5.5F, 23.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The side claws are placed from the arm pivot: (-2, 20) and (0.5, 20) put them at model y
        // 21, just under the palm. Their ±0.1396 rad rolls splay them away from the centre claw.
        rightArm.addOrReplaceChild("right_claw___outer",
                CubeListBuilder.create().texOffs(0, 0).addBox(-0.7F, -0.5F, -2.1F, 1.0F, 4.0F, 1.5F),
                PartPose.offsetAndRotation(-2.0F, 20.0F, 0.0F, 0.0F, 0.0F, 0.1396F));
        rightArm.addOrReplaceChild("right_claw___center",
                CubeListBuilder.create().texOffs(0, 64).addBox(-6.8F, -3.4F, -2.25F, 1.0F, 4.4F, 1.5F),
                PartPose.offsetAndRotation(5.5F, 23.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightArm.addOrReplaceChild("right_claw___inner",
                CubeListBuilder.create().texOffs(0, 0).addBox(-0.4F, -0.5F, -2.0F, 1.0F, 3.7F, 1.5F),
                PartPose.offsetAndRotation(0.5F, 20.0F, 0.0F, 0.0F, 0.0F, -0.1396F));

        // The left arm swaps the knuckle for a bracer and has a forearm 7.2 long, starting at
        // arm-local y 11. Its palm at model x 4.8 to 8 mirrors the right palm's -8 to -4.8.
        leftArm.addOrReplaceChild("left_arm___upper_bone",
                CubeListBuilder.create().texOffs(0, 64).addBox(-0.8F, -0.5F, -1.5F, 2.3F, 10.5F, 3.0F),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1047F));
        leftArm.addOrReplaceChild("left_arm___rusted_bracer",
                CubeListBuilder.create().texOffs(0, 256).addBox(-1.8F, -2.0F, -2.2F, 3.4F, 5.2F, 4.4F),
                PartPose.offsetAndRotation(0.5F, 9.0F, 0.0F, 0.0F, 0.0F, -0.0698F));
        leftArm.addOrReplaceChild("left_arm___long_forearm",
                CubeListBuilder.create().texOffs(0, 128).addBox(-1.1F, 0.0F, -1.4F, 2.5F, 7.2F, 2.8F),
                PartPose.offsetAndRotation(0.7F, 11.0F, 0.0F, 0.0F, 0.0F, 0.0698F));
        leftArm.addOrReplaceChild("left_hand___claw_palm",
                CubeListBuilder.create().texOffs(0, 192).addBox(4.8F, -6.0F, -2.0F, 3.2F, 3.2F, 4.0F),
                PartPose.offsetAndRotation(-5.5F, 23.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArm.addOrReplaceChild("left_claw___inner",
                CubeListBuilder.create().texOffs(0, 0).addBox(-0.6F, -0.5F, -2.0F, 1.0F, 3.7F, 1.5F),
                PartPose.offsetAndRotation(-0.5F, 20.0F, 0.0F, 0.0F, 0.0F, 0.1396F));
        leftArm.addOrReplaceChild("left_claw___center",
                CubeListBuilder.create().texOffs(0, 64).addBox(5.8F, -3.4F, -2.25F, 1.0F, 4.4F, 1.5F),
                PartPose.offsetAndRotation(-5.5F, 23.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftArm.addOrReplaceChild("left_claw___outer",
                CubeListBuilder.create().texOffs(0, 0).addBox(-0.3F, -0.5F, -2.1F, 1.0F, 4.0F, 1.5F),
                PartPose.offsetAndRotation(2.0F, 20.0F, 0.0F, 0.0F, 0.0F, -0.1396F));

        // The shin sits at leg-local y 7, just past the 6.8-long thigh, and tilts the opposite way
        // by the same 0.0524 rad (about 3°).
        rightLeg.addOrReplaceChild("right_leg___thigh",
                CubeListBuilder.create().texOffs(0, 64).addBox(-1.5F, 0.0F, -1.6F, 2.7F, 6.8F, 3.2F),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0524F));
        // Offset (2.2, 12) undoes the right leg pivot at (-2.2, 12), so with box y -6.5 the knuckle
        // sits at the knee, level with the left one.
        rightLeg.addOrReplaceChild("right_knee___knuckle",
                CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -6.5F, -2.0F, 3.2F, 2.5F, 4.0F),
                PartPose.offsetAndRotation(2.2F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightLeg.addOrReplaceChild("right_leg___shin",
                CubeListBuilder.create().texOffs(0, 128).addBox(-1.4F, 0.2F, -1.5F, 2.5F, 6.8F, 3.0F),
                PartPose.offsetAndRotation(0.0F, 7.0F, 0.0F, 0.0F, 0.0F, -0.0524F));
        // The foot reaches model y 23.8 to 27 and the ankle ring 23.6 to 25.7, overlapping at the
        // bottom of the leg.
        rightLeg.addOrReplaceChild("right_foot___grave_step",
                CubeListBuilder.create().texOffs(0, 192).addBox(-4.0F, -0.2F, -4.0F, 3.4F, 3.2F, 6.0F),
                PartPose.offsetAndRotation(2.2F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        rightLeg.addOrReplaceChild("right_ankle___iron_ring",
                CubeListBuilder.create().texOffs(0, 256).addBox(-4.0F, -0.4F, -2.0F, 3.3F, 2.1F, 4.0F),
                PartPose.offsetAndRotation(2.2F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        leftLeg.addOrReplaceChild("left_leg___thigh",
                CubeListBuilder.create().texOffs(0, 64).addBox(-1.2F, 0.0F, -1.6F, 2.7F, 6.8F, 3.2F),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0524F));
        // The armored knee is larger than the right knuckle (3.6 by 2.9 by 4.6) and starts 0.2
        // higher, at model y 17.3.
        leftLeg.addOrReplaceChild("left_knee___armored",
                CubeListBuilder.create().texOffs(0, 256).addBox(0.6F, -6.7F, -2.4F, 3.6F, 2.9F, 4.6F),
                PartPose.offsetAndRotation(-2.2F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftLeg.addOrReplaceChild("left_leg___shin",
                CubeListBuilder.create().texOffs(0, 128).addBox(-1.1F, 0.2F, -1.5F, 2.5F, 6.8F, 3.0F),
                PartPose.offsetAndRotation(0.0F, 7.0F, 0.0F, 0.0F, 0.0F, 0.0524F));
        leftLeg.addOrReplaceChild("left_foot___grave_step",
                CubeListBuilder.create().texOffs(0, 192).addBox(0.6F, -0.2F, -4.0F, 3.4F, 3.2F, 6.0F),
                PartPose.offsetAndRotation(-2.2F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        leftLeg.addOrReplaceChild("left_ankle___iron_ring",
                CubeListBuilder.create().texOffs(0, 256).addBox(0.7F, -0.4F, -2.0F, 3.3F, 2.1F, 4.0F),
                PartPose.offsetAndRotation(-2.2F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // The texture is 64 wide and 448 tall. Every box uses u 0, and v offsets are 0, 64, ...
        // 384, seven 64-row bands; 384 + 64 = 448 fits the last one.
        return LayerDefinition.create(meshDefinition, 64, 448);
    }

    @Override
    public void setupAnim(HorrorSkeletonRenderState state) {
        // This must run first: super poses the parts for this frame, and offsets added before it
        // would be lost.
        super.setupAnim(state);
        // Amplitude 0.035 rad (about 2°) with a period of 2π / 0.09 ≈ 70 ticks.
        float idle = Mth.sin(state.ageInTicks * 0.09F) * 0.035F;
        body.xRot += idle;
        // At 0.07 the head's period is about 90 ticks, so its sway drifts out of step with the
        // body's.
        head.zRot += Mth.sin(state.ageInTicks * 0.07F) * 0.025F;

        // Rising out of the ground: sink the model and hunch it forward while emerging
        float emerge = Mth.clamp(state.emergeTicks / HorrorSkeletonEntity.EMERGE_TICKS, 0.0F, 1.0F);
        // At zero all four additions would be zero, so skipping them changes nothing on screen.
        if (emerge > 0.0F) {
            // Moving the root shifts every part at once, and positive y is downward in model
            // space. At emerge 1 the model sits 28 units (1.75 blocks) low; at 0.5 only 7. As
            // emerge falls toward 0, it rises fast at first and eases into place.
            root().y += emerge * emerge * 28.0F;
            // Full emerge leans the torso 0.35 rad (about 20°).
            body.xRot += emerge * 0.35F;
            // The arms are root children, not body children, so the lean does not carry them; they
            // get their own 0.65 rad (about 37°) pitch.
            rightArm.xRot -= emerge * 0.65F;
            leftArm.xRot -= emerge * 0.65F;
        }
    }
}
