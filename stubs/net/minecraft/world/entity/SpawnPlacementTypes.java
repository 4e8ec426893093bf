// Stand-in for Minecraft (not served here): spawn placement types.
package net.minecraft.world.entity;

public enum SpawnPlacementTypes { ON_GROUND }
