// Stand-in for Fabric API (not served here): builds a mob type with attributes.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.function.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public interface FabricEntityType {
	interface Builder {
		static <T extends net.minecraft.world.entity.LivingEntity> EntityType.Builder<T> createMob(EntityType.EntityFactory<T> factory,
				MobCategory category, UnaryOperator<Mob<T>> mobBuilder) {
			EntityType.Builder<T> builder = EntityType.Builder.of(factory, category);
			// Keeps only the attributes; Fabric's mob builder also takes spawn restrictions.
			builder.attributes = mobBuilder.apply(new Mob<>()).defaultAttributes;
			return builder;
		}

		final class Mob<T extends net.minecraft.world.entity.LivingEntity> {
			private Supplier<AttributeSupplier.Builder> defaultAttributes;

			public Mob<T> defaultAttributes(Supplier<AttributeSupplier.Builder> attributes) {
				defaultAttributes = attributes;
				return this;
			}
		}
	}
}
