// Stand-in for DataFixerUpper (not served here): a JSON codec.
package com.mojang.serialization;

import com.google.gson.*;

import java.util.function.*;

public record Codec<A>(Function<A, JsonElement> encode, Function<JsonElement, A> decode) {
	public static final Codec<Long> LONG = new Codec<>(JsonPrimitive::new, JsonElement::getAsLong);

	public MapCodec<A> fieldOf(String name) {
		// A missing field throws here; DataFixerUpper gives an error result.
		return new MapCodec<>(value -> {
			JsonObject object = new JsonObject();
			object.add(name, encode.apply(value));
			return object;
		}, object -> decode.apply(object.get(name)));
	}
}
