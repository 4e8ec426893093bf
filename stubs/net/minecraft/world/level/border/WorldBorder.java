// Stand-in for Minecraft (not served here): a world border.
package net.minecraft.world.level.border;

import net.minecraft.core.*;

public class WorldBorder {
	private double size = 5.9999968E7;
	public void setSize(double size) { this.size = size; }

	public boolean isWithinBounds(BlockPos pos) {
		return pos.getX() >= -size / 2 && pos.getX() + 1 <= size / 2 && pos.getZ() >= -size / 2 && pos.getZ() + 1 <= size / 2;
	}
}
