// Stand-in for Minecraft (not served here): a text, literal or from the mods' lang files.
package net.minecraft.network.chat;

import com.google.gson.*;

import java.io.*;
import java.util.*;

import net.fabricmc.loader.api.*;

public record Component(String literal, String key, Object... args) {
	private static final Map<String, String> LANGUAGE = new HashMap<>();

	public static Component literal(String text) { return new Component(text, null); }
	public static Component translatable(String key, Object... args) { return new Component(null, key, args); }
	public static Component empty() { return literal(""); }

	public String getString() {
		if (key == null) return literal;
		Object[] values = Arrays.stream(args).map(arg -> arg instanceof Component text ? text.getString() : arg).toArray();
		return String.format(language().getOrDefault(key, key), values);
	}

	/**
	 * Reads only each mod's en_us file, unlike Minecraft, whose language also holds the game's own
	 * keys and follows the chosen language.
	 */
	private static synchronized Map<String, String> language() {
		if (!LANGUAGE.isEmpty()) return LANGUAGE;
		for (JsonObject mod : FabricLoader.getInstance().getAllMods()) {
			InputStream in = Component.class.getResourceAsStream("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (in == null) continue;
			try (Reader reader = new InputStreamReader(in)) {
				JsonParser.parseReader(reader).getAsJsonObject().asMap().forEach((key, text) -> LANGUAGE.put(key, text.getAsString()));
			} catch (IOException error) { throw new UncheckedIOException(error); }
		}
		return LANGUAGE;
	}
}
