/*
 * Checks start-up on a fresh world: a natural spawn check for the horseman at the bell fails, and
 * parse and save round-trip the settings file. load recreates a deleted file with the defaults and
 * falls back to the defaults on broken JSON, while blank text makes parse throw.
 */
package net.obvetra;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import net.minecraft.world.entity.*;
import net.obvetra.config.*;
import net.obvetra.entity.*;
import org.junit.jupiter.api.*;

class ObveTraModTest extends GameTest {
	@Test
	void startRegistersTheSpawnRuleAndReadsTheSettingsFile() throws IOException {
		assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.HEADLESS_HORSEMAN, level, EntitySpawnReason.NATURAL, BELL, level.getRandom()));
		// A chance of 150 is expected back as 100.
		assertEquals(new HorsemanConfig.Settings(100, true, false, 5, 16),
			HorsemanConfig.parse("{\"fullMoonChancePercent\": 150, \"requireBell\": false, \"villageRadius\": 5}"));
		assertThrows(IOException.class, () -> HorsemanConfig.parse("  "));
		Files.delete(SETTINGS);
		HorsemanConfig.load();
		assertEquals(HorsemanConfig.DEFAULTS, HorsemanConfig.parse(Files.readString(SETTINGS)));
		HorsemanConfig.save(90);
		assertEquals(new HorsemanConfig.Settings(90, true, true, 5, 48), HorsemanConfig.parse(Files.readString(SETTINGS)));
		Files.writeString(SETTINGS, "{broken");
		HorsemanConfig.load();
		assertEquals(HorsemanConfig.DEFAULTS, HorsemanConfig.settings());
	}
}
