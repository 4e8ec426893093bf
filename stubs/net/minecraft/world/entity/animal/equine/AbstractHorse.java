// Stand-in for Minecraft (not served here): a horse base.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

/**
 * Keeps horse taming state; the base attribute builder here is empty, while Minecraft's adds
 * health, speed and jump strength.
 */
public abstract class AbstractHorse extends LivingEntity {
	private boolean tamed;
	private int temper;
	private LivingEntity owner;
	private int standCounter;
	protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }

	public static AttributeSupplier.Builder createBaseHorseAttributes() { return AttributeSupplier.builder(); }

	public boolean isTamed() { return tamed; }
	public void setTamed(boolean tamed) { this.tamed = tamed; }
	public int getTemper() { return temper; }
	public void setTemper(int temper) { this.temper = temper; }
	public int getMaxTemper() { return 100; }
	public LivingEntity getOwner() { return owner; }
	public void setOwner(LivingEntity owner) { this.owner = owner; }
	public boolean isStanding() { return standCounter > 0; }
	public void standIfPossible() { standCounter = 20; }
	public boolean isMobControlled() { return false; }

	@Override
	public void aiStep() {
		super.aiStep();
		if (standCounter > 0) standCounter--;
	}
}
