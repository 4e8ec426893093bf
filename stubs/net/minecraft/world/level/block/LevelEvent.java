// Stand-in for Minecraft (not served here): level event ids.
package net.minecraft.world.level.block;

public final class LevelEvent {
	public static final int SOUND_WITHER_BOSS_SPAWN = 1023;
}
