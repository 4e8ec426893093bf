// Stand-in for Minecraft (not served here): game modes.
package net.minecraft.world.level;

public enum GameType { SURVIVAL, CREATIVE, SPECTATOR }
