// Stand-in for Minecraft (not served here): an entity type.
package net.minecraft.world.entity;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.entity.npc.villager.*;
import net.minecraft.world.level.*;

/**
 * Builds entity types and creates entities from them; this stub's builder drops the mob category,
 * eye height, tracking range and key.
 */
public record EntityType<T extends Entity>(EntityFactory<T> factory, float width, float height, AttributeSupplier defaultAttributes) {
	public static final EntityType<ServerPlayer> PLAYER = Builder.<ServerPlayer>of((type, level) -> new ServerPlayer((ServerLevel) level),
			MobCategory.MISC).sized(0.6F, 1.8F).build(null);
	public static final EntityType<Villager> VILLAGER = Builder.of(Villager::new, MobCategory.MISC).sized(0.6F, 1.95F).build(null);
	public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>of((type, level) -> new ItemEntity(level, 0, 0, 0, ItemStack.EMPTY), MobCategory.MISC).sized(0.25F, 0.25F).build(null);

	/**
	 * Both offset flags are ignored here, whereas Minecraft raises the spawn height when they are
	 * set.
	 */
	public T create(ServerLevel level, Consumer<T> consumer, BlockPos pos, EntitySpawnReason reason, boolean shouldOffsetY,
			boolean shouldOffsetYMore) {
		T entity = factory.create(this, level);
		entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		if (entity instanceof LivingEntity living) living.finalizeSpawn(level, new DifficultyInstance(level.getDifficulty()), reason, null);
		consumer.accept(entity);
		return entity;
	}

	public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
		T entity = create(level, created -> {}, pos, reason, true, false);
		level.addFreshEntity(entity);
		return entity;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width;
		private float height;
		public Supplier<AttributeSupplier.Builder> attributes;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> eyeHeight(float eyeHeight) { return this; }
		public Builder<T> clientTrackingRange(int range) { return this; }

		public EntityType<T> build(ResourceKey<EntityType<?>> key) {
			return new EntityType<>(factory, width, height, attributes == null ? null : attributes.get().build());
		}
	}
}
