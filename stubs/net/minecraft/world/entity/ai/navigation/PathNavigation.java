// Stand-in for Minecraft (not served here): navigation (no path finding is rebuilt).
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
	public boolean isDone() { return true; }
}
