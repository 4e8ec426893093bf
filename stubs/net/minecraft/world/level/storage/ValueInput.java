// Stand-in for Minecraft (not served here): saved values read back.
package net.minecraft.world.level.storage;

import java.util.*;

public record ValueInput(Map<String, ?> values) {
	public boolean getBooleanOr(String key, boolean fallback) {
		return values.get(key) instanceof Boolean value ? value : fallback;
	}
}
