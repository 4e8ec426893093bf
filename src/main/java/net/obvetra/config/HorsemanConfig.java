/*
 * Holds one immutable settings snapshot in a static field that other code reads through settings()
 * or chance(). load() reads the JSON file, fills absent fields from DEFAULTS and clamps every
 * value through the record constructor. If the file is missing it writes the defaults instead, and
 * on any read or parse failure it logs the error and keeps the defaults. Both save overloads write
 * pretty-printed JSON and swap in the new snapshot only after the write succeeds.
 */
package net.obvetra.config;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.LoggerFactory;

/**
 * Holds the mod's spawn settings, read from and written to obvetra.json in the loader's
 * config directory.
 */
public final class HorsemanConfig {
	public record Settings(int fullMoonChancePercent, boolean requireClaimedWorkstation, boolean requireBell,
			int minimumVillagers, int villageRadius) {
		/**
		 * Every Settings passes through this clamp, including parsed and rebuilt ones, so
		 * out-of-range values never reach callers; for example a chance of 150 becomes 100 and a
		 * radius of 8 becomes 16.
		 */
		public Settings {
			fullMoonChancePercent = Math.clamp(fullMoonChancePercent, 0, 100);
			minimumVillagers = Math.clamp(minimumVillagers, 0, 64);
			villageRadius = Math.clamp(villageRadius, 16, 96);
		}
	}

	public static final Settings DEFAULTS = new Settings(25, true, true, 5, 48);
	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("obvetra.json");
	/**
	 * Whole snapshots are swapped rather than mutated, and volatile makes each swap visible to
	 * other threads without locking.
	 */
	private static volatile Settings current = DEFAULTS;

	/**
	 * Boxed fields stay null when a key is absent from the JSON, so a missing key can be told
	 * apart from an explicit 0 or false.
	 */
	private record StoredSettings(Integer fullMoonChancePercent, Boolean requireClaimedWorkstation,
			Boolean requireBell, Integer minimumVillagers, Integer villageRadius) {
	}

	public static Settings settings() {
		return current;
	}

	public static int chance() {
		return current.fullMoonChancePercent();
	}

	/**
	 * Empty input makes Gson return null, which is turned into an IOException here; malformed JSON
	 * throws a runtime exception that load() catches. For example {"villageRadius":200} yields 25,
	 * true, true, 5, 96.
	 */
	public static Settings parse(String json) throws IOException {
		StoredSettings s = new GsonBuilder().create().fromJson(json, StoredSettings.class);
		if (s == null) throw new IOException("Empty settings");
		return new Settings(
				s.fullMoonChancePercent == null ? DEFAULTS.fullMoonChancePercent() : s.fullMoonChancePercent,
				s.requireClaimedWorkstation == null ? DEFAULTS.requireClaimedWorkstation() : s.requireClaimedWorkstation,
				s.requireBell == null ? DEFAULTS.requireBell() : s.requireBell,
				s.minimumVillagers == null ? DEFAULTS.minimumVillagers() : s.minimumVillagers,
				s.villageRadius == null ? DEFAULTS.villageRadius() : s.villageRadius);
	}

	public static void load() {
		try {
			if (Files.exists(FILE)) {
				current = parse(Files.readString(FILE));
			} else {
				save(DEFAULTS);
			}
		} catch (IOException | RuntimeException error) {
			LoggerFactory.getLogger("obvetra").error("Cannot read Horseman settings; using defaults", error);
			current = DEFAULTS;
		}
	}

	/**
	 * Reads current once, so the four kept fields all come from the same snapshot even if another
	 * thread swaps it meanwhile.
	 */
	public static void save(int chance) throws IOException {
		Settings s = current;
		save(new Settings(chance, s.requireClaimedWorkstation(), s.requireBell(), s.minimumVillagers(), s.villageRadius()));
	}

	public static void save(Settings settings) throws IOException {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, new GsonBuilder().setPrettyPrinting().create().toJson(settings) + "\n");
		// Runs only after the write succeeds, so a failed write leaves the previous settings in
		// effect.
		current = settings;
	}
}
