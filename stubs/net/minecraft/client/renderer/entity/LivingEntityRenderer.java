// Stand-in for Minecraft (not served here): a living entity renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class LivingEntityRenderer<T extends LivingEntity, S, M extends EntityModel<S>>
		implements RenderLayerParent<S, M> {
	private final M model;
	private final List<RenderLayer<S, M>> layers = new ArrayList<>();
	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
	public final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }

	@Override
	public M getModel() { return model; }
	public abstract S createRenderState();
	public abstract Identifier getTextureLocation(S renderState);

	public void extractRenderState(T entity, S renderState, float partialTicks) {
	}

	/**
	 * Unlike Minecraft, no body rotation, flip or scale is applied before drawing, state is
	 * extracted with partialTicks 0, and layers get zero head angles.
	 */
	public void submit(T entity, PoseStack poseStack, SubmitNodeCollector collector, int packedLight) {
		S renderState = createRenderState();
		extractRenderState(entity, renderState, 0.0F);
		model.setupAnim(renderState);
		collector.submitModel(model, poseStack, RenderTypes.entityCutoutNoCull(getTextureLocation(renderState)), packedLight);
		for (RenderLayer<S, M> layer : layers) layer.submit(poseStack, collector, packedLight, renderState, 0.0F, 0.0F);
	}
}
