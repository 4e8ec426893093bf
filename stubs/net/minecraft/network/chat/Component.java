// Stand-in for Minecraft (not served here): a text.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.locale.*;

public record Component(String literal, String key, Object... args) {
	public static Component literal(String text) { return new Component(text, null); }
	public static Component translatable(String key, Object... args) { return new Component(null, key, args); }
	public static Component empty() { return literal(""); }

	public String getString() {
		if (key == null) return literal;
		Object[] values = Arrays.stream(args).map(arg -> arg instanceof Component text ? text.getString() : arg).toArray();
		return String.format(Language.getInstance().getOrDefault(key), values);
	}
}
