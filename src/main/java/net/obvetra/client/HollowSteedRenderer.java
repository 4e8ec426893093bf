/*
 * Draws the steed with vanilla horse models, an adult one and a baby one baked from the horse
 * layers, with the same texture whatever the render state, plus an extra eyes layer.
 */
package net.obvetra.client;

import net.obvetra.entity.HollowSteedEntity;
import net.minecraft.client.model.animal.equine.HorseModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.AbstractHorseRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EquineRenderState;
import net.minecraft.resources.Identifier;

public class HollowSteedRenderer extends AbstractHorseRenderer<HollowSteedEntity, EquineRenderState, HorseModel> {
	private static final Identifier TEXTURE =
		Identifier.fromNamespaceAndPath("obvetra", "textures/entity/hollow_steed.png");

	public HollowSteedRenderer(EntityRendererProvider.Context context) {
		super(context, new HorseModel(context.bakeLayer(ModelLayers.HORSE)),
			new HorseModel(context.bakeLayer(ModelLayers.HORSE_BABY)));
		// Added once per renderer when it is built; the client test expects this layer's eyes
		// texture to be the last thing the renderer submits.
		addLayer(new HollowSteedEyesLayer(this));
	}

	@Override
	public Identifier getTextureLocation(EquineRenderState renderState) {
		return TEXTURE;
	}

	@Override
	public EquineRenderState createRenderState() {
		return new EquineRenderState();
	}
}
