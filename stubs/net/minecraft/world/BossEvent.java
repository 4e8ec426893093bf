// Stand-in for Minecraft (not served here): a boss bar.
package net.minecraft.world;

import java.util.*;

import net.minecraft.network.chat.*;

public abstract class BossEvent {
	public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }
	public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }
	private final Component name;
	private final BossBarColor color;
	private float progress = 1.0F;
	private boolean darkenScreen;

	protected BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
		this.name = name;
		this.color = color;
	}

	public Component getName() { return name; }
	public BossBarColor getColor() { return color; }
	public float getProgress() { return progress; }
	public void setProgress(float progress) { this.progress = progress; }
	public boolean shouldDarkenScreen() { return darkenScreen; }

	public BossEvent setDarkenScreen(boolean darkenScreen) {
		this.darkenScreen = darkenScreen;
		return this;
	}
}
