/*
 * Holds the grid settings: the replacement block's id and state, plus the three axis spacings. All
 * fields are final, so any change means building a new instance. The codec's fallbacks match
 * getDefault: minecraft:air and 5 on every axis.
 */
package com.cyrerio;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class GridChunkGeneratorConfig {
    public static final Codec<GridChunkGeneratorConfig> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("replacement_block").orElse("minecraft:air").forGetter(c -> c.replacementBlockId),
            Codec.INT.fieldOf("x_spacing").orElse(5).forGetter(c -> c.xSpacing),
            Codec.INT.fieldOf("y_spacing").orElse(5).forGetter(c -> c.ySpacing),
            Codec.INT.fieldOf("z_spacing").orElse(5).forGetter(c -> c.zSpacing)
    ).apply(instance, instance.stable(GridChunkGeneratorConfig::new)));

    public final String replacementBlockId;
    public final class_2680 replacementBlock;
    public final int xSpacing;
    public final int ySpacing;
    public final int zSpacing;

    public static GridChunkGeneratorConfig getDefault() {
        return new GridChunkGeneratorConfig("minecraft:air", 5, 5, 5);
    }

    public GridChunkGeneratorConfig(String replacementBlockId, int xSpacing, int ySpacing, int zSpacing) {
        this.replacementBlockId = replacementBlockId;
        // The id is resolved to a state once, here, so replacementBlock always matches
        // replacementBlockId. Before calling this, saveConfig checks that the id exists in this
        // same registry.
        this.replacementBlock = class_7923.field_41175.method_63535(class_2960.method_60654(this.replacementBlockId)).method_9564();
        this.xSpacing = xSpacing;
        this.ySpacing = ySpacing;
        this.zSpacing = zSpacing;
    }
}
