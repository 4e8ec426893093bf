/*
 * Defines the horseman's headless, illager-shaped model. Head, hat and crossed-arms parts exist
 * but are empty and hidden, while body, arms and legs carry layered clothing pieces. Every piece
 * samples one 480 by 32 texture split into 32-pixel-wide slots. Each frame, setupAnim hides the
 * head and shows the separate arms, raising the left arm when it holds a jack o'lantern.
 * translateToLantern then places the lantern relative to that arm for ObveTraHeldItemLayer.
 */
package net.obvetra.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.model.monster.illager.IllagerModel;
import net.minecraft.client.renderer.entity.state.IllagerRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Items;

public class ObveTraModel extends IllagerModel<IllagerRenderState> {
	/**
	 * Key used both by the client registration of createBodyLayer and by ObveTraRenderer when it
	 * bakes the model.
	 */
	public static final ModelLayerLocation LAYER =
		new ModelLayerLocation(Identifier.fromNamespaceAndPath("obvetra", "horseman"), "main");

	private final ModelPart crossedArms;
	private final ModelPart leftArm;
	private final ModelPart rightArm;

	public ObveTraModel(ModelPart root) {
		super(root);
		// createBodyLayer must define children with exactly these names, or the lookup fails.
		this.crossedArms = root.getChild("arms");
		this.leftArm = root.getChild("left_arm");
		this.rightArm = root.getChild("right_arm");
	}

	/**
	 * Slot n maps to texture u = n * 32, v = 0. For example, slot 11 maps to u 352, and slot 14,
	 * the highest used, spans 448 to 480, the texture's full width.
	 */
	private static CubeListBuilder material(int textureSlot) {
		return CubeListBuilder.create().texOffs(textureSlot * 32, 0);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();

		// Parts with no cubes: they exist so lookups by name succeed, but they render nothing.
		PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.ZERO);
		head.addOrReplaceChild("hat", CubeListBuilder.create(), PartPose.ZERO);
		root.addOrReplaceChild("arms", CubeListBuilder.create(), PartPose.ZERO);

		PartDefinition body = root.addOrReplaceChild("body",
			material(0).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F), PartPose.ZERO);
		body.addOrReplaceChild("waistcoat",
			material(2).addBox(-2.5F, 1.0F, -2.3F, 5.0F, 9.0F, 0.5F), PartPose.ZERO);
		body.addOrReplaceChild("left_lapel",
			material(1).addBox(0.7F, 0.0F, -2.7F, 1.6F, 6.0F, 0.6F), PartPose.rotation(0.0F, 0.0F, -0.16F));
		body.addOrReplaceChild("right_lapel",
			material(1).addBox(-2.3F, 0.0F, -2.7F, 1.6F, 6.0F, 0.6F), PartPose.rotation(0.0F, 0.0F, 0.16F));
		body.addOrReplaceChild("collar",
			material(11)
				.addBox(-3.0F, -3.0F, 0.6F, 6.0F, 3.0F, 1.0F)
				.addBox(-3.0F, -3.0F, -1.7F, 1.0F, 3.0F, 2.3F)
				.addBox(2.0F, -3.0F, -1.7F, 1.0F, 3.0F, 2.3F),
			PartPose.ZERO);
		body.addOrReplaceChild("neck_shadow",
			material(14).addBox(-2.0F, -0.1F, -1.7F, 4.0F, 0.2F, 3.3F), PartPose.ZERO);

		// Three buttons down the coat front, at y 4, 6 and 8.
		for (int button = 0; button < 3; button++) {
			body.addOrReplaceChild("button_" + button,
				material(4).addBox(-0.3F, 4 + button * 2, -2.9F, 0.6F, 0.6F, 0.5F), PartPose.ZERO);
		}

		// Side -1 builds the right limbs at x -5 (arm) and -2 (leg). Side 1 builds the left limbs
		// at +5 and +2.
		for (int side : new int[]{-1, 1}) {
			String prefix = side < 0 ? "right" : "left";
			PartDefinition arm = root.addOrReplaceChild(prefix + "_arm",
				material(5).addBox(-2.0F, -2.0F, -2.0F, 4.0F, 9.0F, 4.0F),
				PartPose.offset(side * 5, 2.0F, 0.0F));
			arm.addOrReplaceChild("cuff",
				material(6).addBox(-2.2F, 6.0F, -2.2F, 4.4F, 2.0F, 4.4F), PartPose.ZERO);
			arm.addOrReplaceChild("glove",
				material(3).addBox(-2.0F, 8.0F, -2.0F, 4.0F, 2.0F, 4.0F), PartPose.ZERO);

			PartDefinition leg = root.addOrReplaceChild(prefix + "_leg",
				material(7).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
				PartPose.offset(side * 2, 12.0F, 0.0F));
			leg.addOrReplaceChild("boot",
				material(8)
					.addBox(-2.1F, 5.0F, -2.1F, 4.2F, 7.0F, 4.2F).texOffs(320, 0)
					.addBox(-2.1F, 10.0F, -3.1F, 4.2F, 2.0F, 1.0F),
				PartPose.ZERO);
			leg.addOrReplaceChild("boot_trim",
				material(12).addBox(-2.2F, 5.0F, -2.2F, 4.4F, 1.0F, 4.4F), PartPose.ZERO);
			leg.addOrReplaceChild("coat_tail",
				material(9)
					.addBox(-2.2F, -1.0F, 2.1F, 4.4F, 8.0F, 1.0F).texOffs(416, 0)
					.addBox(-1.7F, 7.0F, 2.1F, 3.4F, 2.0F, 1.0F),
				PartPose.ZERO);
		}

		// Fifteen 32-pixel slots give the 480-pixel texture width.
		return LayerDefinition.create(mesh, 480, 32);
	}

	/**
	 * The pose stack composes in order. It follows the arm, moves 0.5625 (9/16, the arm's 9-pixel
	 * length) down to the hand, and rotates back by the arm's negated angles. It then nudges the
	 * lantern, flips it 180 degrees about Z and halves its size.
	 */
	public void translateToLantern(PoseStack poseStack) {
		leftArm.translateAndRotate(poseStack);
		poseStack.translate(0.0F, 0.5625F, 0.0F);
		poseStack.mulPose(Axis.XP.rotation(-leftArm.xRot));
		poseStack.mulPose(Axis.YP.rotation(-leftArm.yRot));
		poseStack.mulPose(Axis.ZP.rotation(-leftArm.zRot));
		poseStack.translate(0.0F, -0.2F, -0.08F);
		poseStack.mulPose(Axis.ZP.rotationDegrees(180.0F));
		poseStack.scale(0.5F, 0.5F, 0.5F);
	}

	@Override
	public void setupAnim(IllagerRenderState renderState) {
		super.setupAnim(renderState);
		// Set after super.setupAnim so these visibility choices replace whatever the base pose
		// chose.
		getHead().visible = false;
		getHat().visible = false;
		crossedArms.visible = false;
		leftArm.visible = true;
		rightArm.visible = true;

		// Raises the left arm forward by -1.2 radians and tilts it by -0.2 about Z. This happens
		// only while it holds a jack o'lantern; otherwise the base animation stands.
		if (renderState.leftHandItemStack.is(Items.JACK_O_LANTERN)) {
			leftArm.xRot = -1.2F;
			leftArm.yRot = 0.0F;
			leftArm.zRot = -0.2F;
		}
	}
}
