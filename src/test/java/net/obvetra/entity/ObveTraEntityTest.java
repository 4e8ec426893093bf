package net.obvetra.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import net.obvetra.*;
import org.junit.jupiter.api.*;

class ObveTraEntityTest extends GameTest {
	private ServerPlayer player;

	@BeforeEach
	void spawn() {
		player = new ServerPlayer(level);
		level.addFreshEntity(player);
		spawnHorseman();
	}

	@Test
	void spawnedHorsemanIsArmedAndRidesASaddledUntamedSteed() {
		assertEquals("Hollow Steed", steed.getCustomName().getString());
		assertTrue(steed.getItemBySlot(EquipmentSlot.SADDLE).is(Items.SADDLE) && !steed.isTamed());
		assertEquals(List.of(180.0, 13.0, 36.0, 0.34, 0.95), List.of(horseman.getAttributeValue(Attributes.MAX_HEALTH),
			horseman.getAttributeValue(Attributes.ATTACK_DAMAGE), steed.getAttributeValue(Attributes.MAX_HEALTH),
			steed.getAttributeValue(Attributes.MOVEMENT_SPEED), steed.getAttributeValue(Attributes.JUMP_STRENGTH)));
		assertTrue(horseman.getMainHandItem().is(Items.IRON_SWORD) && horseman.getOffhandItem().is(Items.JACK_O_LANTERN));
		assertTrue(horseman.isPersistenceRequired() && !horseman.canPickUpLoot());
	}

	@Test
	void bossBarShowsHisHealthToThePlayersWhoSeeHimAndSaddleIsPutBack() {
		horseman.setHealth(90);
		steed.setItemSlot(EquipmentSlot.SADDLE, ItemStack.EMPTY);
		horseman.tick();
		assertEquals(0.5F, player.bossBars.getFirst().getProgress());
		assertEquals(BossEvent.BossBarColor.RED, player.bossBars.getFirst().getColor());
		assertTrue(steed.getItemBySlot(EquipmentSlot.SADDLE).is(Items.SADDLE));
		horseman.stopSeenByPlayer(player);
		assertTrue(player.bossBars.isEmpty());
	}

	@Test
	void deathByAPlayerFreesTheSteedAndDropsOneLanternAndTheBook() {
		steed.setHealth(5);
		horseman.hurtServer(level, new DamageSource(player), 1000);
		assertTrue(steed.isTamed() && steed.getOwner() == player);
		assertEquals(List.of(100, 36.0F), List.of(steed.getTemper(), steed.getHealth()));
		List<ItemStack> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(BELL).inflate(4), drop -> true)
			.stream().map(ItemEntity::getItem).toList();
		assertEquals(1, drops.stream().filter(drop -> drop.is(Items.JACK_O_LANTERN)).count());
		WrittenBookContent book = drops.stream().filter(drop -> drop.is(Items.WRITTEN_BOOK)).findFirst().orElseThrow()
			.get(DataComponents.WRITTEN_BOOK_CONTENT);
		assertEquals(List.of("The Hollow Road", "A village witness", 4), List.of(book.title().raw(), book.author(), book.pages().size()));
	}

	@Test
	void deathWithoutAPlayerLeavesTheSteedUntamed() {
		horseman.hurtServer(level, new DamageSource(null), 1000);
		assertFalse(steed.isTamed());
	}

	@Test
	void patrolAndRaidStateIsClearedAfterLoading() {
		horseman.load(new ValueInput(Map.of("PatrolLeader", true, "Patrolling", true, "CanJoinRaid", true)));
		assertFalse(horseman.isPatrolLeader() || horseman.isPatrolling() || horseman.canJoinRaid());
	}
}
