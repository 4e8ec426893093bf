// Stand-in for Minecraft (not served here): game rules.
package net.minecraft.world.level.gamerules;

import java.util.*;

public class GameRules {
	public static final GameRule<Boolean> SPAWN_MOBS = new GameRule<>("spawn_mobs", true);
	public static final GameRule<Boolean> SPAWN_MONSTERS = new GameRule<>("spawn_monsters", true);
	private final Map<GameRule<?>, Object> values = new HashMap<>();

	public record GameRule<T>(String id, T defaultValue) {
	}

	@SuppressWarnings("unchecked")
	public <T> T get(GameRule<T> rule) { return (T) values.getOrDefault(rule, rule.defaultValue()); }
	public <T> void set(GameRule<T> rule, T value) { values.put(rule, value); }
}
