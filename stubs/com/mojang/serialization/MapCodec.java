// Stands in for DataFixerUpper's MapCodec: reads its fields from a JSON object and writes them into one.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiConsumer;
import java.util.function.Function;

public record MapCodec<A>(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
    public A decode(JsonObject json) { return decoder.apply(json); }
    public void encode(A value, JsonObject json) { encoder.accept(value, json); }

    public MapCodec<A> orElse(A fallback) {
        return new MapCodec<>(json -> {
            try {
                // Decoding throws on bad input here; DataFixerUpper instead returns an error
                // result, which orElse replaces.
                return decode(json);
            } catch (RuntimeException e) {
                return fallback;
            }
        }, encoder);
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }

    public Codec<A> codec() {
        return new Codec<>(json -> decode(json.getAsJsonObject()), value -> {
            JsonObject json = new JsonObject();
            encode(value, json);
            return json;
        });
    }
}
