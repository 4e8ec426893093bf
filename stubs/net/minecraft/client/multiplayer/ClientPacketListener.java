// Stand-in for Minecraft (not served here): a connection to a server.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
}
