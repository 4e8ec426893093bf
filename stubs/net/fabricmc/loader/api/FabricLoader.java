// Stand-in for Fabric Loader (not served here): reads fabric.mod.json and makes entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	public static FabricLoader getInstance() { return INSTANCE; }
	/**
	 * Relative to the working directory here; Fabric gives a config folder under the game
	 * directory.
	 */
	public Path getConfigDir() { return Path.of("config"); }

	public List<JsonObject> getAllMods() {
		List<JsonObject> mods = new ArrayList<>();
		try {
			for (URL url : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream())) { mods.add(JsonParser.parseReader(reader).getAsJsonObject()); }
			}
		} catch (IOException error) { throw new UncheckedIOException(error); }
		return mods;
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		try {
			for (JsonObject mod : getAllMods()) {
				for (JsonElement name : mod.getAsJsonObject("entrypoints").asMap().getOrDefault(key, new JsonArray()).getAsJsonArray()) {
					entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
				}
			}
		} catch (ReflectiveOperationException error) { throw new IllegalStateException(error); }
		return entrypoints;
	}
}
