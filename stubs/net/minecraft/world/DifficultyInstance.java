// Stand-in for Minecraft (not served here): local difficulty.
package net.minecraft.world;

public record DifficultyInstance(Difficulty base) {
}
