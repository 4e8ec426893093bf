package net.obvetra.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.villager.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.obvetra.*;
import net.obvetra.config.*;
import org.junit.jupiter.api.*;

class HorsemanVillageTest extends GameTest {
	private static final BlockPos WORKSTATION = new BlockPos(4, 64, 4);

	private Optional<BlockPos> village(boolean requireBell) {
		return HorsemanVillage.findEligible(level, BELL, new HorsemanConfig.Settings(25, true, requireBell, 5, 48));
	}

	@Test
	void bellVillageNeedsItsBellBlockAndAClaimedWorkstation() {
		Main.village(server, BELL, 5);
		assertEquals(Optional.of(BELL), village(true));
		level.getPoiManager().release(WORKSTATION);
		assertEquals(Optional.empty(), village(true));
		level.getPoiManager().take(WORKSTATION);
		level.setBlockAndUpdate(BELL, Blocks.AIR.defaultBlockState());
		assertEquals(Optional.empty(), village(true));
		assertEquals(Optional.of(WORKSTATION), village(false));
	}

	@Test
	void villagersCountOnlyWithinTheRadiusSphere() {
		Main.village(server, BELL, 5);
		level.getEntitiesOfClass(Villager.class, new AABB(BELL).inflate(10), villager -> true).getFirst().discard();
		EntityType.VILLAGER.spawn(level, new BlockPos(40, 64, 40), EntitySpawnReason.COMMAND);
		assertEquals(Optional.empty(), village(true));
		EntityType.VILLAGER.spawn(level, new BlockPos(20, 64, 20), EntitySpawnReason.COMMAND);
		assertEquals(Optional.of(BELL), village(true));
	}
}
