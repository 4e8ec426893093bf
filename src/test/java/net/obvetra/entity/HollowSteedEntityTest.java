package net.obvetra.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.villager.*;
import net.obvetra.*;
import org.junit.jupiter.api.*;

class HollowSteedEntityTest extends GameTest {
	@BeforeEach
	void spawn() {
		spawnHorseman();
	}

	private boolean rearsWithin(int ticks) {
		boolean reared = false;
		for (int i = 0; i < ticks; i++) {
			level.tick();
			reared |= steed.isStanding();
		}
		return reared;
	}

	@Test
	void rearsAfterItsFirstDelayThenWaitsItsCooldown() {
		assertFalse(rearsWithin(39));
		assertTrue(rearsWithin(1));
		rearsWithin(20);
		assertFalse(rearsWithin(360));
	}

	@Test
	void neverRearsUnderATargetingRiderWithoutHimOrWithoutAi() {
		for (Runnable refusal : List.<Runnable>of(() -> horseman.setTarget(new ServerPlayer(level)), () -> horseman.stopRiding(),
				() -> steed.setNoAi(true))) {
			spawnHorseman();
			refusal.run();
			assertFalse(rearsWithin(100));
		}
	}

	@Test
	void onlyTheHorsemanSteersItAndHeSitsLower() {
		Villager villager = EntityType.VILLAGER.spawn(level, BELL, EntitySpawnReason.COMMAND);
		villager.startRiding(steed, true, true);
		level.tick();
		assertEquals(0.85, villager.position().y() - horseman.position().y(), 1e-9);
		assertTrue(steed.isMobControlled());
		horseman.stopRiding();
		assertFalse(steed.isMobControlled());
	}
}
