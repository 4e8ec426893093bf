/*
 * Draws the horseman's held items. The right hand is always drawn the ordinary way. The left hand
 * is drawn the ordinary way unless it holds a jack o'lantern and the model is ObveTraModel; in
 * that case the model positions the item as a lantern drawn at full brightness.
 */
package net.obvetra.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.monster.illager.IllagerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.state.IllagerRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.Items;

public class ObveTraHeldItemLayer extends ItemInHandLayer<IllagerRenderState, IllagerModel<IllagerRenderState>> {
	/**
	 * Packed light with block and sky light both at level 15, so the lantern ignores surrounding
	 * darkness.
	 */
	private static final int FULL_BRIGHT = 0x00F000F0;

	public ObveTraHeldItemLayer(
		RenderLayerParent<IllagerRenderState, IllagerModel<IllagerRenderState>> renderer
	) {
		super(renderer);
	}

	@Override
	public void submit(
		PoseStack poseStack,
		SubmitNodeCollector submitNodeCollector,
		int packedLight,
		IllagerRenderState renderState,
		float yRot,
		float xRot
	) {
		submitArmWithItem(renderState, renderState.rightHandItemState, renderState.rightHandItemStack,
			HumanoidArm.RIGHT, poseStack, submitNodeCollector, packedLight);

		if (renderState.leftHandItemStack.is(Items.JACK_O_LANTERN)
			&& getParentModel() instanceof ObveTraModel horsemanModel) {
			// An empty item state draws nothing here, yet the return below still skips the
			// ordinary left-arm path.
			if (!renderState.leftHandItemState.isEmpty()) {
				// Push and pop keep the lantern transforms from leaking into anything submitted
				// after this layer.
				poseStack.pushPose();
				horsemanModel.translateToLantern(poseStack);
				renderState.leftHandItemState.submit(poseStack, submitNodeCollector, FULL_BRIGHT,
					OverlayTexture.NO_OVERLAY, renderState.outlineColor);
				poseStack.popPose();
			}
			// Skips the ordinary left-hand drawing so the lantern is never drawn twice.
			return;
		}

		submitArmWithItem(renderState, renderState.leftHandItemState, renderState.leftHandItemStack,
			HumanoidArm.LEFT, poseStack, submitNodeCollector, packedLight);
	}
}
