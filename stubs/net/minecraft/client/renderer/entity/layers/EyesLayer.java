// Stand-in for Minecraft (not served here): a glowing eyes layer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.rendertype.*;

public abstract class EyesLayer<S, M extends EntityModel<S>> extends RenderLayer<S, M> {
	protected EyesLayer(RenderLayerParent<S, M> renderer) { super(renderer); }
	public abstract RenderType renderType();

	@Override
	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, S renderState, float yRot, float xRot) {
		// Passes the given light on, whereas Minecraft draws eyes at full brightness.
		collector.submitModel(getParentModel(), poseStack, renderType(), packedLight);
	}
}
