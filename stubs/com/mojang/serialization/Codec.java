// Stands in for DataFixerUpper's Codec: decodes a value from JSON and encodes it back.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.function.Function;

public record Codec<A>(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
    public static final Codec<String> STRING = new Codec<>(JsonElement::getAsString, JsonPrimitive::new);
    public static final Codec<Integer> INT = new Codec<>(JsonElement::getAsInt, JsonPrimitive::new);

    public A decode(JsonElement json) { return decoder.apply(json); }
    public JsonElement encode(A value) { return encoder.apply(value); }

    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(json -> {
            // A missing key throws here; DataFixerUpper's codecs report it as an error DataResult
            // instead.
            if (!json.has(name)) throw new IllegalArgumentException("No key " + name);
            return decode(json.get(name));
        }, (value, json) -> json.add(name, encode(value)));
    }
}
