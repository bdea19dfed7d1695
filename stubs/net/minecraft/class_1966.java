// Stands in for the game's BiomeSource; keeps its data as given.
package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

public record class_1966(JsonElement data) {
    public static final Codec<class_1966> field_24713 = new Codec<>(class_1966::new, class_1966::data);
}
