// Stand-in for Minecraft (not served here): difficulties.
package net.minecraft.world;

public enum Difficulty { PEACEFUL, NORMAL }
