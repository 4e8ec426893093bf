// Stand-in for Minecraft (not served here): a render layer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;

public abstract class RenderLayer<S, M> {
	private final RenderLayerParent<S, M> renderer;
	protected RenderLayer(RenderLayerParent<S, M> renderer) { this.renderer = renderer; }
	public M getParentModel() { return renderer.getModel(); }
	public abstract void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, S renderState, float yRot, float xRot);
}
