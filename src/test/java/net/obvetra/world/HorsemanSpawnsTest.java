package net.obvetra.world;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.client.main.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.gamerules.*;
import net.minecraft.world.phys.*;
import net.obvetra.*;
import net.obvetra.config.*;
import net.obvetra.entity.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.function.*;

class HorsemanSpawnsTest extends GameTest {
	private ServerPlayer player;

	@BeforeEach
	void village() throws Exception {
		HorsemanConfig.save(new HorsemanConfig.Settings(100, true, true, 5, 48));
		player = Main.village(server, BELL, 5);
	}

	private void restart(Path folder) {
		server = new MinecraftServer(folder);
		level = server.overworld();
		player = Main.village(server, BELL, 5);
	}

	private List<ObveTraEntity> horsemenAfterACheck() {
		for (int i = 0; i < 100; i++) server.tickServer();
		return level.getEntitiesOfClass(ObveTraEntity.class, new AABB(BELL).inflate(200), ObveTraEntity::isAlive);
	}

	@Test
	void fullMoonBringsOneMountedHorsemanIntoTheVillageOncePerCycle() {
		List<ObveTraEntity> horsemen = horsemenAfterACheck();
		assertEquals(1, horsemen.size());
		assertTrue(horsemen.getFirst().blockPosition().distSqr(BELL) <= 48 * 48);
		assertInstanceOf(HollowSteedEntity.class, horsemen.getFirst().getVehicle());
		assertEquals("Headless Horseman", player.overlayMessage.getString());
		horsemen.getFirst().hurtServer(level, new DamageSource(player), 1000);
		assertEquals(0, horsemenAfterACheck().size());
		level.setDayTime(13000 + 8 * 24000);
		assertEquals(1, horsemenAfterACheck().size());
	}

	@Test
	void noneComesWithoutFullMoonMonstersSurvivalPlayerOrChance() throws Throwable {
		List<Executable> refusals = List.of(() -> level.setDayTime(13000 + 24000),
			() -> level.setDifficulty(Difficulty.PEACEFUL),
			() -> level.getGameRules().set(GameRules.SPAWN_MONSTERS, false),
			() -> player.setGameMode(GameType.CREATIVE), () -> player.setGameMode(GameType.SPECTATOR),
			() -> HorsemanConfig.save(0));
		for (int i = 0; i < refusals.size(); i++) {
			restart(world.resolve("world" + i));
			refusals.get(i).execute();
			assertEquals(0, horsemenAfterACheck().size(), "refusal " + i);
		}
		// Chance 0 is refused before the cycle is used, so a later check in the same night still spawns.
		HorsemanConfig.save(100);
		assertEquals(1, horsemenAfterACheck().size());
	}

	@Test
	void failedPlacementStillUsesUpTheCycle() {
		level.getWorldBorder().setSize(8);
		assertEquals(0, horsemenAfterACheck().size());
		level.getWorldBorder().setSize(1000);
		assertEquals(0, horsemenAfterACheck().size());
	}

	@Test
	void attemptedCycleSurvivesARestart() {
		assertEquals(1, horsemenAfterACheck().size());
		level.getDataStorage().saveAndJoin();
		restart(world);
		assertEquals(0, horsemenAfterACheck().size());
	}
}
