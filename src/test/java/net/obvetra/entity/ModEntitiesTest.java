/*
 * Checks a freshly spawned horseman and steed, a new pair for each test. It covers their equipment
 * and stats, riding, the boss bar and saddle, what his death does to the steed and to the drops,
 * and when the steed rears.
 */
package net.obvetra.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.npc.villager.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import net.obvetra.*;
import org.junit.jupiter.api.*;

class ModEntitiesTest extends GameTest {
	@BeforeEach
	void spawn() {
		spawnHorseman();
	}

	@Test
	void spawnedHorsemanAndHisSteed() {
		assertEquals("Hollow Steed", steed.getCustomName().getString());
		assertTrue(steed.getItemBySlot(EquipmentSlot.SADDLE).is(Items.SADDLE) && !steed.isTamed());
		assertEquals(List.of(180.0, 0.95), List.of(horseman.getAttributeValue(Attributes.MAX_HEALTH), steed.getAttributeValue(Attributes.JUMP_STRENGTH)));
		assertTrue(horseman.getMainHandItem().is(Items.IRON_SWORD) && horseman.getOffhandItem().is(Items.JACK_O_LANTERN));
		assertTrue(horseman.isPersistenceRequired() && !horseman.canPickUpLoot());
		// Patrol and raid flags in saved data are expected to be dropped on load.
		horseman.load(new ValueInput(Map.of("PatrolLeader", true, "Patrolling", true, "CanJoinRaid", true)));
		assertFalse(horseman.isPatrolLeader() || horseman.isPatrolling() || horseman.canJoinRaid());
		Villager villager = EntityType.VILLAGER.spawn(level, BELL, EntitySpawnReason.COMMAND);
		villager.startRiding(steed, true, true);
		level.tick();
		// A second rider is expected 0.85 above the horseman after one level tick.
		assertEquals(0.85, villager.position().y() - horseman.position().y(), 1e-9);
		assertTrue(steed.isMobControlled());
		horseman.stopRiding();
		assertFalse(steed.isMobControlled());
	}

	@Test
	void bossBarSaddleAndDeath() {
		horseman.setHealth(90);
		steed.setItemSlot(EquipmentSlot.SADDLE, ItemStack.EMPTY);
		horseman.tick();
		// Health 90 out of the expected 180 maximum gives progress 0.5, and one horseman tick is
		// expected to put back the removed saddle.
		assertEquals(0.5F, player.bossBars.getFirst().getProgress());
		assertTrue(steed.getItemBySlot(EquipmentSlot.SADDLE).is(Items.SADDLE));
		horseman.stopSeenByPlayer(player);
		assertTrue(player.bossBars.isEmpty());
		steed.setHealth(5);
		horseman.hurtServer(level, new DamageSource(player), 1000);
		// A kill by a player is expected to tame the steed for that player, with temper 100 and
		// health raised from 5 to 36.
		assertTrue(steed.isTamed() && steed.getOwner() == player);
		assertEquals(List.of(100, 36.0F), List.of(steed.getTemper(), steed.getHealth()));
		List<ItemStack> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(BELL), drop -> true).stream().map(ItemEntity::getItem).toList();
		assertEquals(1, drops.stream().filter(drop -> drop.is(Items.JACK_O_LANTERN)).count());
		WrittenBookContent book = drops.stream().filter(drop -> drop.is(Items.WRITTEN_BOOK)).findFirst().orElseThrow()
			.get(DataComponents.WRITTEN_BOOK_CONTENT);
		assertEquals(List.of("The Hollow Road", "A village witness", 4), List.of(book.title().raw(), book.author(), book.pages().size()));
		spawnHorseman();
		horseman.hurtServer(level, new DamageSource(null), 1000);
		assertFalse(steed.isTamed());
	}

	/**
	 * ORs the result over all the ticks, so a rear in any single tick counts.
	 */
	private boolean rearsWithin(int ticks) {
		boolean reared = false;
		for (int i = 0; i < ticks; i++) {
			level.tick();
			reared |= steed.isStanding();
		}
		return reared;
	}

	@Test
	void steedRearsOnlyWhenIdleUnderHim() {
		// Worked timing: no rear in ticks 1 to 39, a rear at tick 40, then 20 ticks that are not
		// checked, and no rear in ticks 61 to 420.
		assertFalse(rearsWithin(39));
		assertTrue(rearsWithin(1));
		rearsWithin(20);
		assertFalse(rearsWithin(360));
		// Each refusal runs on a newly spawned pair: a target, a dismounted horseman or a steed
		// without AI must prevent rearing for 100 ticks.
		for (Runnable refusal : List.<Runnable>of(() -> horseman.setTarget(player), () -> horseman.stopRiding(), () -> steed.setNoAi(true))) {
			spawnHorseman();
			refusal.run();
			assertFalse(rearsWithin(100));
		}
	}
}
