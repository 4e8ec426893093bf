// Stand-in for Minecraft (not served here): spawn reasons.
package net.minecraft.world.entity;

public enum EntitySpawnReason { NATURAL, TRIGGERED, COMMAND }
