// Stand-in for Minecraft (not served here): saved data files.
package net.minecraft.world.level.storage;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.world.level.saveddata.*;

/**
 * Caches saved data and writes each dirty entry as a JSON file, where Minecraft writes compressed
 * NBT.
 */
public class DimensionDataStorage {
	private final Path folder;
	private final Map<SavedDataType<?>, SavedData> cache = new LinkedHashMap<>();
	public DimensionDataStorage(Path folder) { this.folder = folder; }
	private Path file(SavedDataType<?> type) { return folder.resolve(type.id().namespace()).resolve(type.id().path() + ".json"); }

	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return (T) cache.computeIfAbsent(type, key -> {
			try {
				return Files.exists(file(type)) ? type.codec().decode().apply(JsonParser.parseString(Files.readString(file(type)))) : type.constructor().get();
			} catch (IOException error) { throw new UncheckedIOException(error); }
		});
	}

	public void saveAndJoin() {
		try {
			for (var data : cache.entrySet()) {
				if (!data.getValue().isDirty()) continue;
				Files.createDirectories(file(data.getKey()).getParent());
				Files.writeString(file(data.getKey()), ((SavedDataType<SavedData>) data.getKey()).codec().encode().apply(data.getValue()).toString());
				data.getValue().setDirty(false);
			}
		} catch (IOException error) { throw new UncheckedIOException(error); }
	}
}
