// Stand-in for Minecraft (not served here): a server that ticks one flat world.
package net.minecraft.server;

import java.nio.file.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.server.level.*;

public class MinecraftServer {
	private final ServerLevel overworld;
	private int tickCount;
	public MinecraftServer(Path worldFolder) { overworld = new ServerLevel(worldFolder); }

	public void tickServer() {
		tickCount++;
		overworld.tick();
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}

	public int getTickCount() { return tickCount; }
	public ServerLevel overworld() { return overworld; }
}
