// Stand-in for Minecraft (not served here): a living entity or mob.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Keeps health, attributes and equipment in maps; damage subtracts the raw amount, with none of
 * Minecraft's armor or invulnerability time.
 */
public abstract class LivingEntity extends Entity {
	private final Map<String, AttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final PathNavigation navigation = new PathNavigation();
	private float health;
	private boolean persistenceRequired, canPickUpLoot, noAi;
	private LivingEntity target;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = type.defaultAttributes() != null ? type.defaultAttributes()
				: AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20.0).build();
		supplier.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
		health = getMaxHealth();
	}

	public AttributeInstance getAttribute(String attribute) { return attributes.get(attribute); }
	public double getAttributeValue(String attribute) { return attributes.get(attribute).getValue(); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.clamp(health, 0.0F, getMaxHealth()); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }

	@Override
	public boolean isAlive() { return super.isAlive() && health > 0.0F; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }

	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason spawnReason,
			SpawnGroupData spawnGroupData) {
		return spawnGroupData;
	}

	public void setPersistenceRequired() { persistenceRequired = true; }
	public boolean isPersistenceRequired() { return persistenceRequired; }
	public void setCanPickUpLoot(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
	public boolean canPickUpLoot() { return canPickUpLoot; }
	public boolean isNoAi() { return noAi; }
	public void setNoAi(boolean noAi) { this.noAi = noAi; }
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity target) { this.target = target; }
	public PathNavigation getNavigation() { return navigation; }

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive()) return false;
		setHealth(health - amount);
		if (!isAlive()) die(source);
		return true;
	}

	/**
	 * Unlike Minecraft, death drops every equipped stack regardless of drop chances and removes
	 * the entity at once, with no dying ticks.
	 */
	public void die(DamageSource source) {
		dropCustomDeathLoot((ServerLevel) level(), source, true);
		discard();
	}

	protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			if (!getItemBySlot(slot).isEmpty()) spawnAtLocation(level, getItemBySlot(slot));
			setItemSlot(slot, ItemStack.EMPTY);
		}
	}

	@Override
	public void tick() {
		super.tick();
		aiStep();
	}

	public void aiStep() {}
}
