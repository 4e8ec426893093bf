// Stand-in for Minecraft (not served here): a player.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends LivingEntity {
	public final List<ServerBossEvent> bossBars = new ArrayList<>();
	public Component overlayMessage;
	private GameType gameMode = GameType.SURVIVAL;
	public ServerPlayer(ServerLevel level) { super(EntityType.PLAYER, level); }

	public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }

	public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
	public boolean isCreative() { return gameMode == GameType.CREATIVE; }
	/**
	 * Only stores the message, whereas Minecraft sends it to the player's client.
	 */
	public void sendOverlayMessage(Component message) { overlayMessage = message; }
}
