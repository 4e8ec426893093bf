// Stand-in for Minecraft (not served here): the client.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.server.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/**
	 * Screens live on gui here; Minecraft keeps the screen on itself.
	 */
	public final Gui gui = new Gui(this);
	public final Font font = new Font();
	public ClientPacketListener connection;
	public MinecraftServer singleplayerServer;
	public static Minecraft getInstance() { return INSTANCE; }
	public ClientPacketListener getConnection() { return connection; }
	public boolean hasSingleplayerServer() { return singleplayerServer != null; }
}
