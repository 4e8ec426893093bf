/*
 * A persistent horse with fixed stats that, on the server, counts a rear cooldown down each AI
 * step and rears for show once the cooldown reaches zero. It rears only while nearly still and
 * carrying a living horseman who has no target. A horseman rider takes over steering and is seated
 * lower than other passengers.
 */
package net.obvetra.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.level.Level;

public class HollowSteedEntity extends Horse {
	/**
	 * Ticks before the first rear attempt, two seconds at 20 ticks per second.
	 */
	private static final int FIRST_REAR_DELAY = 40;
	private static final int REAR_COOLDOWN_MIN = 20 * 20;
	/**
	 * Used as an exclusive bound for nextInt, so the cooldown after a rear is 400 to 800 ticks, or
	 * 20 to 40 seconds.
	 */
	private static final int REAR_COOLDOWN_RANGE = 20 * 20 + 1;
	private int rearCooldown = FIRST_REAR_DELAY;

	public HollowSteedEntity(EntityType<? extends Horse> entityType, Level level) {
		super(entityType, level);
		setPersistenceRequired();
	}

	public static AttributeSupplier.Builder createAttributes() {
		return AbstractHorse.createBaseHorseAttributes()
				.add(Attributes.MAX_HEALTH, 36.0)
				.add(Attributes.MOVEMENT_SPEED, 0.34)
				.add(Attributes.JUMP_STRENGTH, 0.95);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		if (level().isClientSide()) return;
		if (rearCooldown > 0) rearCooldown--;
		// The countdown still runs under noAi, but an attempt is made only at exactly zero. A
		// failed attempt leaves the cooldown at zero, so the steed retries every tick until the
		// conditions hold.
		if (isNoAi() || rearCooldown != 0) return;
		tryRearForShow();
	}

	/**
	 * Returns true only when the steed actually rose; the 0.0036 bound is a squared horizontal
	 * speed, meaning about 0.06 blocks per tick.
	 */
	public boolean tryRearForShow() {
		// Only rears while standing still under a living horseman who has no target
		if (level().isClientSide() || rearCooldown > 0 || !isAlive() || !onGround() || isStanding() || isInWater()
				|| getDeltaMovement().horizontalDistanceSqr() > 0.0036 || !getNavigation().isDone()
				|| !(getFirstPassenger() instanceof ObveTraEntity rider)
				|| !rider.isAlive() || rider.getTarget() != null) return false;
		standIfPossible();
		// standIfPossible can decline, so the cooldown is reset only after a real rear.
		if (!isStanding()) return false;
		rearCooldown = REAR_COOLDOWN_MIN + getRandom().nextInt(REAR_COOLDOWN_RANGE);
		return true;
	}

	@Override
	public boolean isMobControlled() {
		// Reporting mob control lets the horseman rider steer instead of the steed's own AI.
		return getFirstPassenger() instanceof ObveTraEntity || super.isMobControlled();
	}

	@Override
	protected void positionRider(Entity passenger, Entity.MoveFunction moveFunction) {
		if (passenger instanceof ObveTraEntity) {
			// Seat the horseman lower on the steed
			super.positionRider(passenger, (rider, x, y, z) -> moveFunction.accept(rider, x, y - 0.85, z));
		} else {
			super.positionRider(passenger, moveFunction);
		}
	}
}
