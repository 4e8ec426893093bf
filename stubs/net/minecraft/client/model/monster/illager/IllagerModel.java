// Stand-in for Minecraft (not served here): the illager model.
package net.minecraft.client.model.monster.illager;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.*;

public class IllagerModel<S extends IllagerRenderState> extends EntityModel<S> {
	private final ModelPart head;
	private final ModelPart hat;
	private final ModelPart leftArm;
	private final ModelPart rightArm;

	public IllagerModel(ModelPart root) {
		super(root);
		head = root.getChild("head");
		hat = head.getChild("hat");
		root.getChild("arms");
		root.getChild("left_leg");
		root.getChild("right_leg");
		leftArm = root.getChild("left_arm");
		rightArm = root.getChild("right_arm");
	}

	public ModelPart getHead() { return head; }
	public ModelPart getHat() { return hat; }

	public void translateToHand(HumanoidArm arm, PoseStack poseStack) {
		(arm == HumanoidArm.LEFT ? leftArm : rightArm).translateAndRotate(poseStack);
	}
}
