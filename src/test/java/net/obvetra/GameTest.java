/*
 * Gives each test a fresh game. It loads the mods (only the first call in a JVM does anything),
 * saves fixed horseman settings, then starts a server in a JUnit temporary folder and builds a
 * village with a player around the bell position. Subclasses call restart to open another folder
 * or the same one, and spawnHorseman to get a mounted horseman at the bell together with his
 * steed.
 */
package net.obvetra;

import java.nio.file.*;

import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.obvetra.config.*;
import net.obvetra.entity.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

public abstract class GameTest {
	protected static final BlockPos BELL = new BlockPos(0, 64, 0);
	protected static final Path SETTINGS = Path.of("config", "obvetra.json");
	@TempDir
	protected Path world;
	protected MinecraftServer server;
	protected ServerLevel level;
	protected ServerPlayer player;
	protected ObveTraEntity horseman;
	protected HollowSteedEntity steed;

	@BeforeEach
	protected void startWorld() throws Exception {
		Main.loadMods();
		HorsemanConfig.save(new HorsemanConfig.Settings(100, true, true, 5, 48));
		restart(world);
	}

	protected void restart(Path folder) {
		server = new MinecraftServer(folder);
		level = server.overworld();
		player = Main.village(server, BELL);
	}

	protected void spawnHorseman() {
		horseman = ModEntities.HEADLESS_HORSEMAN.spawn(level, BELL, EntitySpawnReason.TRIGGERED);
		steed = (HollowSteedEntity) horseman.getVehicle();
	}
}
