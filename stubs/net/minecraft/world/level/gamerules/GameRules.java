// Stand-in for Minecraft (not served here): game rules.
package net.minecraft.world.level.gamerules;

import java.util.*;

/**
 * Holds named boolean rules, both presets true.
 */
public class GameRules {
	public static final String SPAWN_MOBS = "spawn_mobs";
	public static final String SPAWN_MONSTERS = "spawn_monsters";
	private final Map<String, Boolean> values = new HashMap<>(Map.of(SPAWN_MOBS, true, SPAWN_MONSTERS, true));
	public boolean get(String rule) { return values.get(rule); }
	public void set(String rule, boolean value) { values.put(rule, value); }
}
