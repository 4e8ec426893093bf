/*
 * Runs a Vindicator-based boss on the server that spawns and rides its own steed and shows a red
 * boss bar to every player tracking it. Raid and patrol state are cleared whenever the horseman is
 * equipped or loaded. On death it hands its steed to the killing player, if there is one, and
 * drops a lantern and a written book. The constructor and finalizeSpawn both apply the sword and
 * lantern, so loaded and freshly spawned horsemen carry the same gear.
 */
package net.obvetra.entity;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.Filterable;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.monster.illager.Vindicator;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;

public class ObveTraEntity extends Vindicator {
	/**
	 * Keyed to the entity's UUID and darkens the screen; players are added and removed as tracking
	 * starts and stops, and the progress is refreshed each server AI step.
	 */
	private final ServerBossEvent bossEvent = (ServerBossEvent) new ServerBossEvent(getUUID(),
			Component.translatable("entity.obvetra.headless_horseman"), BossEvent.BossBarColor.RED,
			BossEvent.BossBarOverlay.NOTCHED_10).setDarkenScreen(true);

	public ObveTraEntity(EntityType<? extends Vindicator> entityType, Level level) {
		super(entityType, level);
		setPersistenceRequired();
		setCanPickUpLoot(false);
		setCustomName(Component.translatable("entity.obvetra.headless_horseman"));
		// The constructor runs for loaded entities too, before their saved data is read.
		equipHorseman();
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Vindicator.createAttributes()
				.add(Attributes.MAX_HEALTH, 180.0)
				.add(Attributes.MOVEMENT_SPEED, 0.34)
				.add(Attributes.ATTACK_DAMAGE, 13.0)
				.add(Attributes.ARMOR, 8.0)
				.add(Attributes.KNOCKBACK_RESISTANCE, 0.75)
				.add(Attributes.FOLLOW_RANGE, 48.0);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
			EntitySpawnReason spawnReason, SpawnGroupData spawnGroupData) {
		SpawnGroupData data = super.finalizeSpawn(level, difficulty, spawnReason, spawnGroupData);
		setPersistenceRequired();
		// Re-applies the gear after the superclass spawn setup, so the horseman ends with the
		// sword and lantern.
		equipHorseman();
		// Skips the mount when the horseman is already riding something, so it never gets a second
		// steed.
		if (!isPassenger()) spawnMount(level, spawnReason);
		return data;
	}

	@Override
	public void aiStep() {
		super.aiStep();
		if (level().isClientSide()) return;
		// Health ratio, for example 90 of 180 gives a half-full bar.
		bossEvent.setProgress(getHealth() / getMaxHealth());
		// Puts the saddle back on any tick it is found missing, so the ridden steed stays saddled.
		if (getVehicle() instanceof HollowSteedEntity horse && horse.getItemBySlot(EquipmentSlot.SADDLE).isEmpty()) {
			horse.setItemSlot(EquipmentSlot.SADDLE, new ItemStack(Items.SADDLE));
		}
	}

	@Override
	public void startSeenByPlayer(ServerPlayer player) {
		super.startSeenByPlayer(player);
		bossEvent.addPlayer(player);
	}

	@Override
	public void stopSeenByPlayer(ServerPlayer player) {
		super.stopSeenByPlayer(player);
		bossEvent.removePlayer(player);
	}

	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		// Always false, so distance from players never despawns the horseman.
		return false;
	}

	@Override
	protected void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean recentlyHit) {
		if (getVehicle() instanceof AbstractHorse horse) {
			// The steed is freed before the drops; only a ServerPlayer killer becomes the owner,
			// and any other death leaves it untamed.
			releaseHorse(horse, damageSource.getEntity() instanceof ServerPlayer player ? player : null);
		}
		// Empties the offhand before the superclass drops equipment, so the lantern comes only
		// from the explicit drop below.
		setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
		super.dropCustomDeathLoot(level, damageSource, recentlyHit);
		spawnAtLocation(level, new ItemStack(Items.JACK_O_LANTERN));
		spawnAtLocation(level, createHollowRoadBook());
		playSound(SoundEvents.WITHER_DEATH, 0.6F, 1.45F);
	}

	/**
	 * These three return false to keep the horseman out of patrol leadership, raids and patrols.
	 */
	public boolean canBeLeader() { return false; }
	public boolean canJoinRaid() { return false; }
	public boolean canJoinPatrol() { return false; }

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		// Strips raid and patrol state and the head slot from loaded data, so a saved horseman
		// does not come back as a raider.
		clearRaidEquipment();
	}

	private void clearRaidEquipment() {
		setPatrolLeader(false);
		setPatrolling(false);
		setCanJoinRaid(false);
		setCurrentRaid(null);
		setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
	}

	private void equipHorseman() {
		clearRaidEquipment();
		setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
		setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.JACK_O_LANTERN));
	}

	private void spawnMount(ServerLevelAccessor level, EntitySpawnReason spawnReason) {
		HollowSteedEntity horse = ModEntities.HOLLOW_STEED.create(level.getLevel(), steed -> {}, blockPosition(), spawnReason, false, false);
		// If creation fails, the horseman simply stays on foot.
		if (horse == null) return;
		horse.setPersistenceRequired();
		horse.setCustomName(Component.translatable("entity.obvetra.hollow_steed"));
		// The steed starts untamed with zero temper while the horseman rides it.
		horse.setTamed(false);
		horse.setTemper(0);
		tuneHorse(horse);
		horse.setItemSlot(EquipmentSlot.SADDLE, new ItemStack(Items.SADDLE));
		// The steed is added to the world first so that startRiding has a live vehicle, with force
		// set to true.
		level.addFreshEntity(horse);
		startRiding(horse, true, true);
	}

	private void releaseHorse(AbstractHorse horse, ServerPlayer owner) {
		if (owner != null) {
			horse.setOwner(owner);
			horse.setTamed(true);
		}
		horse.setPersistenceRequired();
		horse.setCustomName(Component.translatable("entity.obvetra.hollow_steed"));
		// Maximum temper is set whether or not a killer became the owner.
		horse.setTemper(horse.getMaxTemper());
		tuneHorse(horse);
	}

	/**
	 * Uses the same values as HollowSteedEntity.createAttributes, so a released or freshly spawned
	 * steed matches the registered stats. It then heals to the new maximum health.
	 */
	private static void tuneHorse(AbstractHorse horse) {
		horse.getAttribute(Attributes.MAX_HEALTH).setBaseValue(36.0);
		horse.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.34);
		horse.getAttribute(Attributes.JUMP_STRENGTH).setBaseValue(0.95);
		horse.setHealth(horse.getMaxHealth());
	}

	private static ItemStack createHollowRoadBook() {
		ItemStack book = new ItemStack(Items.WRITTEN_BOOK);
		// Generation 0 and the final true mark the book as an original whose content needs no
		// further resolving.
		book.set(DataComponents.WRITTEN_BOOK_CONTENT, new WrittenBookContent(
				Filterable.passThrough("The Hollow Road"), "A village witness", 0, List.of(
						page("At moonrise the road went quiet. No hoofprints led into town, yet every bell in the square began to shake."),
						page("The rider carried no face, no breath, and no mercy. In his dead hand burned the harvest lantern."),
						page("They say the horse was never cursed. It was loyal, trapped beneath a master who had forgotten every name but vengeance."),
						page("Break the rider, and the steed remembers the living. Feed it, calm it, and it may choose a new road.")),
				true));
		return book;
	}

	private static Filterable<Component> page(String text) {
		// passThrough uses the same text for the filtered and unfiltered views.
		return Filterable.passThrough(Component.literal(text));
	}
}
