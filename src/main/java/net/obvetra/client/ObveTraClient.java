/*
 * Client entry point. It registers the horseman model layer and binds renderers to the horseman
 * and hollow steed entity types. ObveTraRenderer bakes that layer, so the layer is registered
 * first.
 */
package net.obvetra.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.obvetra.entity.ModEntities;

public final class ObveTraClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ModelLayerRegistry.registerModelLayer(ObveTraModel.LAYER, ObveTraModel::createBodyLayer);
		EntityRendererRegistry.register(ModEntities.HEADLESS_HORSEMAN, ObveTraRenderer::new);
		EntityRendererRegistry.register(ModEntities.HOLLOW_STEED, HollowSteedRenderer::new);
	}
}
