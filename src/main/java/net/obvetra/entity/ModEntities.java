/*
 * Registers the horseman and steed entity types in the static field initializers, which run when
 * the class is first loaded. register() has an empty body, so calling it only forces that load and
 * with it the registration, and it must happen before either type is used. Each type also gets its
 * default attributes from its entity's createAttributes.
 */
package net.obvetra.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class ModEntities {
	private static final Identifier HEADLESS_HORSEMAN_ID = Identifier.fromNamespaceAndPath("obvetra", "headless_horseman");
	private static final ResourceKey<EntityType<?>> HEADLESS_HORSEMAN_KEY = ResourceKey.create(Registries.ENTITY_TYPE, HEADLESS_HORSEMAN_ID);
	private static final Identifier HOLLOW_STEED_ID = Identifier.fromNamespaceAndPath("obvetra", "hollow_steed");
	private static final ResourceKey<EntityType<?>> HOLLOW_STEED_KEY = ResourceKey.create(Registries.ENTITY_TYPE, HOLLOW_STEED_ID);
	/**
	 * Registered as a monster with a 0.6 by 1.95 hitbox and eyes at 1.45.
	 */
	public static final EntityType<ObveTraEntity> HEADLESS_HORSEMAN = Registry.register(BuiltInRegistries.ENTITY_TYPE, HEADLESS_HORSEMAN_ID,
			FabricEntityType.Builder.createMob(ObveTraEntity::new, MobCategory.MONSTER,
					builder -> builder.defaultAttributes(ObveTraEntity::createAttributes))
					.sized(0.6F, 1.95F).eyeHeight(1.45F).clientTrackingRange(10).build(HEADLESS_HORSEMAN_KEY));
	/**
	 * Registered as a creature with a horse-sized hitbox.
	 */
	public static final EntityType<HollowSteedEntity> HOLLOW_STEED = Registry.register(BuiltInRegistries.ENTITY_TYPE, HOLLOW_STEED_ID,
			FabricEntityType.Builder.createMob(HollowSteedEntity::new, MobCategory.CREATURE,
					builder -> builder.defaultAttributes(HollowSteedEntity::createAttributes))
					.sized(1.3964844F, 1.6F).eyeHeight(1.52F).clientTrackingRange(10).build(HOLLOW_STEED_KEY));

	private ModEntities() {
	}

	/**
	 * The body is empty on purpose; calling it triggers the static registrations above.
	 */
	public static void register() {
	}
}
