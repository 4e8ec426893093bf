// Stand-in for Minecraft (not served here): a filterable text.
package net.minecraft.server.network;

import java.util.*;

public record Filterable<T>(T raw, Optional<T> filtered) {
	public static <T> Filterable<T> passThrough(T value) { return new Filterable<>(value, Optional.empty()); }
}
