// Stand-in for Fabric API (not served here): entity renderer providers.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public final class EntityRendererRegistry {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

	/**
	 * Only living types are accepted here; Fabric's register accepts any entity type.
	 */
	public static <E extends LivingEntity> void register(EntityType<? extends E> type, EntityRendererProvider<E> provider) {
		PROVIDERS.put(type, provider);
	}

	public static Map<EntityType<?>, LivingEntityRenderer<?, ?, ?>> createEntityRenderers(EntityRendererProvider.Context context) {
		Map<EntityType<?>, LivingEntityRenderer<?, ?, ?>> renderers = new LinkedHashMap<>();
		PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		return renderers;
	}
}
