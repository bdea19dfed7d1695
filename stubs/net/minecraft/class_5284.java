// Stands in for the game's ChunkGeneratorSettings: the default block of each of the game's settings ids.
package net.minecraft;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import java.util.Map;

public record class_5284(class_2680 comp_475) {
    private static final Map<String, String> DEFAULT_BLOCKS = Map.of("minecraft:overworld", "stone", "minecraft:nether", "netherrack", "minecraft:end", "end_stone");

    public static final Codec<class_6880<class_5284>> field_24781 = new Codec<>(json -> {
        class_2960 id = class_2960.method_60654(json.getAsString());
        class_2248 block = class_7923.field_41175.method_63535(class_2960.method_60654(DEFAULT_BLOCKS.get(id.toString())));
        return new class_6880<>(id, new class_5284(block.method_9564()));
    }, entry -> new JsonPrimitive(entry.id().toString()));
}
