// Stands in for DataFixerUpper's RecordCodecBuilder: a record's fields, each a MapCodec with its getter.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    void write(O value, JsonObject json) { field.encode(getter.apply(value), json); }

    public interface Constructor<R> { R construct(Object[] v); }

    public interface Function3<A, B, C, R> extends Constructor<R> {
        R apply(A a, B b, C c);
        default R construct(Object[] v) { return apply((A) v[0], (B) v[1], (C) v[2]); }
    }

    public interface Function4<A, B, C, D, R> extends Constructor<R> {
        R apply(A a, B b, C c, D d);
        default R construct(Object[] v) { return apply((A) v[0], (B) v[1], (C) v[2], (D) v[3]); }
    }

    /**
     * Offers groups of only three or four fields; DataFixerUpper's Instance also groups other
     * counts.
     */
    public static final class Instance<O> {
        public <A, B, C> Group<O, Function3<A, B, C, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new Group<>(List.of(a, b, c)); }
        public <A, B, C, D> Group<O, Function4<A, B, C, D, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) { return new Group<>(List.of(a, b, c, d)); }
        public <A, B, C, R> Function3<A, B, C, R> stable(Function3<A, B, C, R> constructor) { return constructor; }
        public <A, B, C, D, R> Function4<A, B, C, D, R> stable(Function4<A, B, C, D, R> constructor) { return constructor; }
    }

    public record Group<O, F extends Constructor<O>>(List<RecordCodecBuilder<O, ?>> fields) {
        public MapCodec<O> apply(Instance<O> instance, F constructor) {
            return new MapCodec<>(json -> constructor.construct(fields.stream().map(f -> f.field.decode(json)).toArray()),
                    (value, json) -> fields.forEach(f -> f.write(value, json)));
        }
    }
}
