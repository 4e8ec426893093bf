// Stand-in for Minecraft (not served here): makes an entity renderer.
package net.minecraft.client.renderer.entity;

import java.util.*;
import java.util.function.*;

import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends LivingEntity> {
	LivingEntityRenderer<T, ?, ?> create(Context context);

	class Context {
		private final ItemModelResolver itemModelResolver = new ItemModelResolver();

		public ModelPart bakeLayer(ModelLayerLocation layer) {
			Supplier<LayerDefinition> definition = ModelLayerRegistry.PROVIDERS.get(layer);
			if (definition != null) return definition.get().bakeRoot();
			// Unregistered minecraft layers bake to an empty part here, whereas Minecraft bakes
			// the game's own geometry for them.
			if (layer.model().namespace().equals("minecraft")) return new ModelPart(Map.of(), PartPose.ZERO);
			throw new IllegalArgumentException("No model for layer " + layer);
		}

		public ItemModelResolver getItemModelResolver() { return itemModelResolver; }
	}
}
