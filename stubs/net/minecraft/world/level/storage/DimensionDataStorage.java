// Stand-in for Minecraft (not served here): saved data files.
package net.minecraft.world.level.storage;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
	private final Path folder;
	private final Map<SavedDataType<?>, SavedData> cache = new LinkedHashMap<>();
	public DimensionDataStorage(Path folder) { this.folder = folder; }
	private Path file(SavedDataType<?> type) { return folder.resolve(type.id().namespace()).resolve(type.id().path() + ".json"); }

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return (T) cache.computeIfAbsent(type, key -> {
			try {
				Path file = file(type);
				return Files.exists(file) ? type.codec().decode().apply(JsonParser.parseString(Files.readString(file))) : type.constructor().get();
			} catch (IOException error) { throw new UncheckedIOException(error); }
		});
	}

	@SuppressWarnings("unchecked")
	public void saveAndJoin() {
		cache.forEach((type, data) -> {
			if (!data.isDirty()) return;
			try {
				Files.createDirectories(file(type).getParent());
				Files.writeString(file(type), ((SavedDataType<SavedData>) type).codec().encode().apply(data).toString());
				data.setDirty(false);
			} catch (IOException error) { throw new UncheckedIOException(error); }
		});
	}
}
