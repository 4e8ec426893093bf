/*
 * Renders the horseman with ObveTraModel, its single material texture and the held-item layer.
 * When the left hand holds a jack o'lantern, extractRenderState resolves that item's model with
 * display context NONE into leftHandItemState, for the layer to draw at the lantern position.
 */
package net.obvetra.client;

import net.obvetra.entity.ObveTraEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.state.IllagerRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.Items;

public class ObveTraRenderer
	extends IllagerRenderer<ObveTraEntity, IllagerRenderState> {
	private final ItemModelResolver itemModelResolver;

	private static final Identifier TEXTURE =
		Identifier.fromNamespaceAndPath("obvetra", "textures/entity/horseman_materials.png");

	public ObveTraRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius.
		super(context, new ObveTraModel(context.bakeLayer(ObveTraModel.LAYER)), 0.5F);
		this.itemModelResolver = context.getItemModelResolver();
		addLayer(new ObveTraHeldItemLayer(this));
	}

	@Override
	public void extractRenderState(
		ObveTraEntity entity,
		IllagerRenderState renderState,
		float partialTicks
	) {
		super.extractRenderState(entity, renderState, partialTicks);
		if (renderState.leftHandItemStack.is(Items.JACK_O_LANTERN)) {
			// Runs after super.extractRenderState so leftHandItemStack is already filled in. It
			// writes into the same leftHandItemState that ObveTraHeldItemLayer draws.
			itemModelResolver.updateForLiving(renderState.leftHandItemState, renderState.leftHandItemStack,
				ItemDisplayContext.NONE, entity);
		}
	}

	@Override
	public Identifier getTextureLocation(IllagerRenderState renderState) {
		return TEXTURE;
	}

	@Override
	public IllagerRenderState createRenderState() {
		// A plain IllagerRenderState, filled each frame by extractRenderState.
		return new IllagerRenderState();
	}
}
