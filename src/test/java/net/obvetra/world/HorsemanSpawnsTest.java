/*
 * Checks when the horseman comes. Each check runs the server for 100 ticks and counts live
 * horsemen within 200 blocks of the bell on each axis. It covers one arrival per cycle, the rules
 * that refuse one, a failed placement using up the cycle across a restart, and which village is
 * eligible.
 */
package net.obvetra.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.villager.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.gamerules.*;
import net.minecraft.world.phys.*;
import net.obvetra.*;
import net.obvetra.config.*;
import net.obvetra.entity.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.function.*;

class HorsemanSpawnsTest extends GameTest {
	private List<ObveTraEntity> horsemenAfterACheck() {
		for (int i = 0; i < 100; i++) server.tickServer();
		return level.getEntitiesOfClass(ObveTraEntity.class, new AABB(BELL).inflate(200), ObveTraEntity::isAlive);
	}

	@Test
	void fullMoonBringsOneMountedHorsemanPerCycle() {
		List<ObveTraEntity> horsemen = horsemenAfterACheck();
		assertEquals(1, horsemen.size());
		assertTrue(horsemen.getFirst().blockPosition().distSqr(BELL) <= 48 * 48);
		assertInstanceOf(HollowSteedEntity.class, horsemen.getFirst().getVehicle());
		assertEquals("Headless Horseman", player.overlayMessage.getString());
		horsemen.getFirst().hurtServer(level, new DamageSource(player), 1000);
		assertEquals(0, horsemenAfterACheck().size());
		// The same day time eight days later, so a new cycle is expected to bring a horseman
		// again.
		level.setDayTime(13000 + 8 * 24000);
		assertEquals(1, horsemenAfterACheck().size());
	}

	@Test
	void noneComesWhenARuleRefuses() throws Throwable {
		List<Executable> refusals = List.of(() -> level.setDayTime(13000 + 24000), () -> level.setDifficulty(Difficulty.PEACEFUL),
			() -> level.getGameRules().set(GameRules.SPAWN_MONSTERS, false), () -> player.setGameMode(GameType.CREATIVE),
			() -> player.setGameMode(GameType.SPECTATOR), () -> HorsemanConfig.save(0));
		for (int i = 0; i < refusals.size(); i++) {
			restart(world.resolve("world" + i));
			refusals.get(i).execute();
			assertEquals(0, horsemenAfterACheck().size());
		}
		// The last world refused only because the chance was 0; raising it to 100 brings one, so
		// that refusal did not use up the cycle.
		HorsemanConfig.save(100);
		assertEquals(1, horsemenAfterACheck().size());
	}

	@Test
	void failedPlacementUsesUpTheCycleAcrossARestart() {
		// A border of size 8 is expected to make placement fail; after the data is saved and the
		// same folder reopened, the cycle still counts as used.
		level.getWorldBorder().setSize(8);
		assertEquals(0, horsemenAfterACheck().size());
		level.getDataStorage().saveAndJoin();
		restart(world);
		assertEquals(0, horsemenAfterACheck().size());
	}

	private Optional<BlockPos> village(boolean requireBell) {
		return HorsemanVillage.findEligible(level, BELL, new HorsemanConfig.Settings(25, true, requireBell, 5, 48));
	}

	@Test
	void villageNeedsItsBellAClaimedWorkstationAndVillagersInItsSphere() {
		level.getEntitiesOfClass(Villager.class, new AABB(BELL).inflate(10), villager -> true).getFirst().discard();
		// At (40,64,40) the villager is about 56.6 blocks from the bell, beyond 48, and does not
		// count; at (20,64,20), about 28.3 blocks away, it does.
		EntityType.VILLAGER.spawn(level, new BlockPos(40, 64, 40), EntitySpawnReason.COMMAND);
		assertEquals(Optional.empty(), village(true));
		EntityType.VILLAGER.spawn(level, new BlockPos(20, 64, 20), EntitySpawnReason.COMMAND);
		assertEquals(Optional.of(BELL), village(true));
		BlockPos workstation = new BlockPos(4, 64, 4);
		// Releasing the workstation leaves it unclaimed, and the check then refuses the village.
		level.getPoiManager().release(workstation);
		assertEquals(Optional.empty(), village(true));
		level.getPoiManager().take(workstation);
		level.setBlockAndUpdate(BELL, Blocks.AIR.defaultBlockState());
		assertEquals(Optional.empty(), village(true));
		// Without the bell requirement, the claimed workstation is expected as the village
		// position.
		assertEquals(Optional.of(workstation), village(false));
	}
}
