// Stand-in for Minecraft (not served here): spawn group data.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
