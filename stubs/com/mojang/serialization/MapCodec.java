// Stand-in for DataFixerUpper (not served here): a JSON object codec.
package com.mojang.serialization;

import com.google.gson.*;

import java.util.function.*;

public record MapCodec<A>(Function<A, JsonObject> encode, Function<JsonObject, A> decode) {
	public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return new MapCodec<>(value -> encode.apply(from.apply(value)), object -> to.apply(decode.apply(object)));
	}

	/**
	 * Non-objects throw here; DataFixerUpper gives an error result.
	 */
	public Codec<A> codec() { return new Codec<>(encode::apply, json -> decode.apply(json.getAsJsonObject())); }
}
