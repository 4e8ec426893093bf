// Stand-in for Minecraft (not served here): the loaded mods' English texts.
package net.minecraft.locale;

import com.google.gson.*;

import java.io.*;
import java.util.*;

import net.fabricmc.loader.api.*;

public final class Language {
	private static Language instance;
	private final Map<String, String> storage = new HashMap<>();

	public static synchronized Language getInstance() {
		if (instance == null) {
			instance = new Language();
			for (var mod : FabricLoader.getInstance().getAllMods()) {
				String file = "/assets/" + mod.get("id").getAsString() + "/lang/en_us.json";
				try (InputStream in = Language.class.getResourceAsStream(file)) {
					if (in != null) JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject()
							.entrySet().forEach(entry -> instance.storage.put(entry.getKey(), entry.getValue().getAsString()));
				} catch (IOException error) { throw new UncheckedIOException(error); }
			}
		}
		return instance;
	}

	public String getOrDefault(String key) { return storage.getOrDefault(key, key); }
}
