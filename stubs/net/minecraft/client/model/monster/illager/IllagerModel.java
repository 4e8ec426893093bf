// Stand-in for Minecraft (not served here): the illager model.
package net.minecraft.client.model.monster.illager;

import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.state.*;

/**
 * Unlike Minecraft, limbs are never animated here, because setupAnim only resets poses.
 */
public class IllagerModel<S extends IllagerRenderState> extends EntityModel<S> {
	private final ModelPart head;

	public IllagerModel(ModelPart root) {
		super(root);
		head = root.getChild("head");
		for (String part : new String[] {"arms", "left_arm", "right_arm", "left_leg", "right_leg"}) root.getChild(part);
	}

	public ModelPart getHead() { return head; }
	public ModelPart getHat() { return head.getChild("hat"); }
}
