// Stand-in for Minecraft (not served here): a vindicator.
package net.minecraft.world.entity.monster.illager;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

/**
 * Keeps patrol and raid flags read from save data; createAttributes starts empty, unlike
 * Minecraft's, and setCurrentRaid ignores its raid.
 */
public class Vindicator extends LivingEntity {
	private boolean patrolLeader;
	private boolean patrolling;
	private boolean canJoinRaid;
	public Vindicator(EntityType<? extends Vindicator> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder createAttributes() { return AttributeSupplier.builder(); }

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		patrolLeader = input.getBooleanOr("PatrolLeader", false);
		patrolling = input.getBooleanOr("Patrolling", false);
		canJoinRaid = input.getBooleanOr("CanJoinRaid", false);
	}

	public boolean isPatrolLeader() { return patrolLeader; }
	public void setPatrolLeader(boolean patrolLeader) { this.patrolLeader = patrolLeader; }
	public boolean isPatrolling() { return patrolling; }
	public void setPatrolling(boolean patrolling) { this.patrolling = patrolling; }
	public boolean canJoinRaid() { return canJoinRaid; }
	public void setCanJoinRaid(boolean canJoinRaid) { this.canJoinRaid = canJoinRaid; }
	public void setCurrentRaid(Object raid) {}
}
