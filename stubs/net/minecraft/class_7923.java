// Stands in for the game's Registries: the block registry and the chunk-generator codec registry.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_2960.method_60654("air"));
    public static final class_2378<MapCodec<? extends class_2794>> field_41157 = new class_2378<>(null);

    static {
        for (String block : new String[] {"air", "stone", "dirt", "glass", "netherrack", "end_stone"}) {
            class_2378.method_10230(field_41175, class_2960.method_60654(block), new class_2248());
        }
    }
}
