// Stand-in for Minecraft (not served here): mob categories.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, MISC }
