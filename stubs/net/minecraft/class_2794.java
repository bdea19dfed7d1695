// Stands in for the game's ChunkGenerator, with its dispatch codec keyed by "type".
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public abstract class class_2794 {
    /**
     * Decoding an object without "type" throws here, where the game's dispatch codec gives an
     * error result.
     */
    @SuppressWarnings("unchecked")
    public static final Codec<class_2794> field_24746 = new Codec<>(
            json -> class_7923.field_41157.method_63535(class_2960.method_60654(json.getAsJsonObject().get("type").getAsString())).decode(json.getAsJsonObject()),
            generator -> {
                JsonObject json = new JsonObject();
                json.addProperty("type", class_7923.field_41157.method_10221(generator.method_28506()).toString());
                ((MapCodec<class_2794>) generator.method_28506()).encode(generator, json);
                return json;
            });

    protected final class_1966 field_12761;

    public class_2794(class_1966 biomeSource) { this.field_12761 = biomeSource; }

    protected abstract MapCodec<? extends class_2794> method_28506();
}
