// Stand-in for Minecraft (not served here): a boss bar shown to players.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;

public class ServerBossEvent extends BossEvent {

	public ServerBossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
		super(id, name, color, overlay);
	}

	public void addPlayer(ServerPlayer player) { if (!player.bossBars.contains(this)) player.bossBars.add(this); }
	public void removePlayer(ServerPlayer player) { player.bossBars.remove(this); }
}
