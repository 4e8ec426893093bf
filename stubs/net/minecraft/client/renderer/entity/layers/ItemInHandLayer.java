// Stand-in for Minecraft (not served here): a held items layer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ItemInHandLayer<S extends IllagerRenderState, M extends EntityModel<S>> extends RenderLayer<S, M> {
	public ItemInHandLayer(RenderLayerParent<S, M> renderer) { super(renderer); }

	@Override
	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, S state, float yRot, float xRot) {
		submitArmWithItem(state, state.rightHandItemState, state.rightHandItemStack, HumanoidArm.RIGHT, poseStack, collector, packedLight);
		submitArmWithItem(state, state.leftHandItemState, state.leftHandItemStack, HumanoidArm.LEFT, poseStack, collector, packedLight);
	}

	protected void submitArmWithItem(S state, ItemStackRenderState itemState, ItemStack stack, HumanoidArm arm, PoseStack poseStack,
			SubmitNodeCollector collector, int packedLight) {
		// No hand transform is applied, unlike Minecraft, which moves the pose to the arm and
		// turns and offsets the item before drawing it.
		if (!itemState.isEmpty()) itemState.submit(poseStack, collector, packedLight, OverlayTexture.NO_OVERLAY, state.outlineColor);
	}
}
