// Stand-in for Minecraft (not served here): an entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private final List<Entity> passengers = new ArrayList<>();
	private Vec3 position = Vec3.ZERO;
	private Entity vehicle;
	private Component customName;
	private boolean removed;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public interface MoveFunction {
		void accept(Entity entity, double x, double y, double z);
	}

	public UUID getUUID() { return uuid; }
	public Level level() { return level; }
	/**
	 * Shares the level's seeded random, whereas in Minecraft each entity has its own.
	 */
	public RandomSource getRandom() { return ((ServerLevel) level).getRandom(); }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public Vec3 position() { return position; }
	public BlockPos blockPosition() { return BlockPos.containing(position.x(), position.y(), position.z()); }

	public double distanceToSqr(double x, double y, double z) {
		return Math.pow(position.x() - x, 2) + Math.pow(position.y() - y, 2) + Math.pow(position.z() - z, 2);
	}

	public AABB getBoundingBox() {
		double half = type.width() / 2.0;
		return new AABB(position.x() - half, position.y(), position.z() - half, position.x() + half, position.y() + type.height(), position.z() + half);
	}

	public boolean onGround() { return level.getBlockState(BlockPos.containing(position.x(), position.y() - 0.01, position.z())).isSolid(); }
	public boolean isInWater() { return !level.getFluidState(blockPosition()).isEmpty(); }
	/**
	 * Always zero here, unlike Minecraft, where entities keep a velocity.
	 */
	public Vec3 getDeltaMovement() { return Vec3.ZERO; }
	public Entity getFirstPassenger() { return passengers.isEmpty() ? null : passengers.getFirst(); }
	public Entity getVehicle() { return vehicle; }
	public boolean isPassenger() { return vehicle != null; }

	/**
	 * Always succeeds and ignores force and sendEvent, whereas Minecraft can refuse a passenger.
	 */
	public boolean startRiding(Entity vehicle, boolean force, boolean sendEvent) {
		stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		vehicle.positionRider(this);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null) vehicle.passengers.remove(this);
		vehicle = null;
	}

	public final void positionRider(Entity passenger) { positionRider(passenger, Entity::setPos); }

	protected void positionRider(Entity passenger, MoveFunction moveFunction) {
		// Seats the rider on top of the box, whereas Minecraft uses per-type passenger attachment
		// points.
		moveFunction.accept(passenger, position.x(), position.y() + type.height(), position.z());
	}

	public Component getCustomName() { return customName; }
	public void setCustomName(Component name) { customName = name; }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }

	public void discard() {
		removed = true;
		stopRiding();
		List.copyOf(passengers).forEach(Entity::stopRiding);
		if (level instanceof ServerLevel server) server.players().forEach(this::stopSeenByPlayer);
	}

	/**
	 * Only keeps a rider on its vehicle, with none of Minecraft's movement or gravity.
	 */
	public void tick() { if (vehicle != null) vehicle.positionRider(this); }
	public void load(ValueInput input) { readAdditionalSaveData(input); }
	protected void readAdditionalSaveData(ValueInput input) {}

	public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
		ItemEntity item = new ItemEntity(level, position.x(), position.y(), position.z(), stack);
		level.addFreshEntity(item);
		return item;
	}

	public void playSound(Identifier sound, float volume, float pitch) {}
	public void startSeenByPlayer(ServerPlayer player) {}
	public void stopSeenByPlayer(ServerPlayer player) {}
}
