// Stand-in for Minecraft (not served here): a living entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = type.defaultAttributes() != null ? type.defaultAttributes() : createLivingAttributes().build();
		supplier.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20.0);
	}

	public AttributeInstance getAttribute(Attribute attribute) { return attributes.get(attribute); }
	public double getAttributeValue(Attribute attribute) { return attributes.get(attribute).getValue(); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.clamp(health, 0.0F, getMaxHealth()); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }

	@Override
	public boolean isAlive() { return super.isAlive() && health > 0.0F; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive()) return false;
		setHealth(health - amount);
		if (!isAlive()) die(source);
		return true;
	}

	public void die(DamageSource source) {
		dropCustomDeathLoot((ServerLevel) level(), source, true);
		discard();
	}

	protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
	}

	@Override
	public void tick() {
		super.tick();
		aiStep();
	}

	public void aiStep() {
	}
}
