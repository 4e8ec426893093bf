// Stand-in for Minecraft (not served here): a boss bar.
package net.minecraft.world;

import java.util.*;

import net.minecraft.network.chat.*;

public abstract class BossEvent {
	public enum BossBarColor { RED }
	public enum BossBarOverlay { NOTCHED_10 }
	private final Component name;
	private float progress = 1.0F;

	protected BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
		this.name = name;
	}

	public Component getName() { return name; }
	public float getProgress() { return progress; }
	public void setProgress(float progress) { this.progress = progress; }

	/**
	 * Ignores the flag, unlike Minecraft, which stores it on the bar.
	 */
	public BossEvent setDarkenScreen(boolean darkenScreen) { return this; }
}
