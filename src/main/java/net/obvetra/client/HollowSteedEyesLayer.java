/*
 * Adds an eyes pass over the horse model using one fixed texture. Minecraft's eyes render type
 * draws that texture without world lighting, so it stays visible in darkness.
 */
package net.obvetra.client;

import net.minecraft.client.model.animal.equine.HorseModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.state.EquineRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public class HollowSteedEyesLayer extends EyesLayer<EquineRenderState, HorseModel> {
	/**
	 * Built once and returned for every call, so every instance of the layer shares one render
	 * type.
	 */
	private static final RenderType HOLLOW_STEED_EYES = RenderTypes.eyes(
		Identifier.fromNamespaceAndPath("obvetra", "textures/entity/hollow_steed_eyes.png")
	);

	public HollowSteedEyesLayer(RenderLayerParent<EquineRenderState, HorseModel> renderer) {
		super(renderer);
	}

	@Override
	public RenderType renderType() {
		return HOLLOW_STEED_EYES;
	}
}
