package net.obvetra;

import java.nio.file.*;

import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.obvetra.entity.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

/**
 * Loads the mod as the start does and gives each test a new flat world.
 */
public abstract class GameTest {
	protected static final BlockPos BELL = new BlockPos(0, 64, 0);
	@TempDir
	protected Path world;
	protected MinecraftServer server;
	protected ServerLevel level;
	protected ObveTraEntity horseman;
	protected HollowSteedEntity steed;

	@BeforeEach
	protected void startWorld() {
		Main.loadMods();
		server = new MinecraftServer(world);
		level = server.overworld();
	}

	protected void spawnHorseman() {
		horseman = ModEntities.HEADLESS_HORSEMAN.spawn(level, BELL, EntitySpawnReason.TRIGGERED);
		steed = (HollowSteedEntity) horseman.getVehicle();
	}
}
