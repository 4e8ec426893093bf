// Stand-in for Fabric API (not served here): keeps mod model layers.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

public final class ModelLayerRegistry {
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> PROVIDERS = new HashMap<>();

	public static void registerModelLayer(ModelLayerLocation layer, Supplier<LayerDefinition> provider) {
		PROVIDERS.put(layer, provider);
	}
}
