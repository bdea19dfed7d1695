/*
 * Fills a chunk's blocks from a per-chunk noise sampler and then carves the result into a lattice:
 * a block is kept only where at least two of its world coordinates are multiples of the configured
 * spacings. Every other state except field_16648 becomes the configured replacement. Each state is
 * read from the sampler, passed through method_38323 and then the grid test, and only then written
 * to the chunk section and both heightmaps. The config sits in a mutable field that
 * GridWorldCustomizationScreen swaps through setConfig, and the codec encodes whichever config is
 * current.
 */
package com.cyrerio;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_155;
import net.minecraft.class_1923;
import net.minecraft.class_1966;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_2826;
import net.minecraft.class_2902;
import net.minecraft.class_3754;
import net.minecraft.class_5138;
import net.minecraft.class_5284;
import net.minecraft.class_6350;
import net.minecraft.class_6568;
import net.minecraft.class_6748;
import net.minecraft.class_6880;
import net.minecraft.class_7138;

public class GridChunkGenerator extends class_3754 {
    /**
     * grid_settings is optional. getDefault runs once while this static field is built, so every
     * generator decoded without grid_settings shares that single config instance until setConfig
     * replaces it.
     */
    public static final MapCodec<GridChunkGenerator> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    class_1966.field_24713.fieldOf("biome_source").forGetter(g -> g.field_12761),
                    class_5284.field_24781.fieldOf("settings").forGetter(g -> g.field_24774),
                    GridChunkGeneratorConfig.CODEC.fieldOf("grid_settings")
                            .orElse(GridChunkGeneratorConfig.getDefault())
                            .forGetter(g -> g.config)
            ).apply(instance, instance.stable(GridChunkGenerator::new))
    );

    /**
     * Not final: the grid test and the codec getter both read whatever instance is current when
     * they run.
     */
    private GridChunkGeneratorConfig config;

    public GridChunkGenerator(class_1966 biomeSource, class_6880<class_5284> settings, GridChunkGeneratorConfig config) {
        super(biomeSource, settings);
        this.config = config;
    }

    /**
     * Visits cellX outermost, then cellZ, then cellY from the top down, and inside each cell
     * localY downward, then localX and localZ. Sampler calls keep this order: method_38336 before
     * the loops, method_38339 and method_38348 around each cellX, method_38362 per cell, the Y, X
     * and Z setters before method_40536 reads a state, and method_40537 at the end.
     */
    protected class_2791 method_33754(class_6748 blender, class_5138 structureAccessor, class_7138 noiseConfig, class_2791 chunk, int minimumCellY, int cellHeight) {
        class_6568 chunkNoiseSampler = chunk.method_38255(
                (chunkx) -> this.method_41537(chunkx, structureAccessor, blender, noiseConfig)
        );
        class_2902 heightmap = chunk.method_12032(class_2902.class_2903.field_13195);
        class_2902 heightmap2 = chunk.method_12032(class_2902.class_2903.field_13194);
        class_1923 chunkPos = chunk.method_12004();
        int chunkStartX = chunkPos.method_8326();
        int chunkStartZ = chunkPos.method_8328();
        class_6350 aquiferSampler = chunkNoiseSampler.method_38354();
        chunkNoiseSampler.method_38336();
        class_2338.class_2339 blockPos = new class_2338.class_2339();
        int horizontalCellBlockCount = chunkNoiseSampler.method_42361();
        int verticalCellBlockCount = chunkNoiseSampler.method_42362();
        // A chunk is 16 blocks wide, so 4 blocks per horizontal cell gives 4 cells on each axis.
        int cellXCount = 16 / horizontalCellBlockCount;
        int cellZCount = 16 / horizontalCellBlockCount;

        for (int cellX = 0; cellX < cellXCount; ++cellX) {
            chunkNoiseSampler.method_38339(cellX);

            for (int cellZ = 0; cellZ < cellZCount; ++cellZ) {
                // Starts at the last section index to match the downward walk in Y. The section is
                // fetched again only when worldY crosses into a different index.
                int sectionIndex = chunk.method_32890() - 1;
                class_2826 chunkSection = chunk.method_38259(sectionIndex);

                for (int cellY = cellHeight - 1; cellY >= 0; --cellY) {
                    chunkNoiseSampler.method_38362(cellY, cellZ);

                    for (int localY = verticalCellBlockCount - 1; localY >= 0; --localY) {
                        // Example with 8 blocks per vertical cell, minimumCellY = -8, cellY = 0
                        // and localY = 7: (-8 + 0) * 8 + 7 = -57.
                        int worldY = (minimumCellY + cellY) * verticalCellBlockCount + localY;
                        // Masking gives the position inside the 16-block section and also works
                        // for negatives: -57 & 15 = 7.
                        int y = worldY & 15;
                        int newSectionIndex = chunk.method_31602(worldY);
                        if (sectionIndex != newSectionIndex) {
                            sectionIndex = newSectionIndex;
                            chunkSection = chunk.method_38259(newSectionIndex);
                        }

                        double deltaY = (double) localY / verticalCellBlockCount;
                        chunkNoiseSampler.method_38337(worldY, deltaY);

                        for (int localX = 0; localX < horizontalCellBlockCount; ++localX) {
                            int worldX = chunkStartX + cellX * horizontalCellBlockCount + localX;
                            int x = worldX & 15;
                            double deltaX = (double) localX / horizontalCellBlockCount;
                            chunkNoiseSampler.method_38349(worldX, deltaX);

                            for (int localZ = 0; localZ < horizontalCellBlockCount; ++localZ) {
                                int worldZ = chunkStartZ + cellZ * horizontalCellBlockCount + localZ;
                                int z = worldZ & 15;
                                double deltaZ = (double) localZ / horizontalCellBlockCount;
                                chunkNoiseSampler.method_38355(worldZ, deltaZ);
                                class_2680 state = chunkNoiseSampler.method_40536();
                                // When the sampler yields null, the state from the settings holder
                                // is used instead, so later steps always get a state.
                                if (state == null) {
                                    state = this.field_24774.comp_349().comp_475();
                                }

                                state = this.method_38323(chunkNoiseSampler, worldX, worldY, worldZ, state);

                                // Grid logic: a coordinate lies on the grid when it is a multiple of the axis spacing
                                boolean xInGrid = (worldX % config.xSpacing) == 0;
                                // Java's % keeps the dividend's sign, so negative coordinates
                                // still match (-10 % 5 == 0) and a negative spacing acts like its
                                // absolute value. A spacing of 0 makes % throw
                                // ArithmeticException. Example with spacing 5: (10, 3, 15) lies on
                                // X and Z and is kept, while (10, 3, 7) lies on X only and is
                                // replaced.
                                boolean yInGrid = (worldY % config.ySpacing) == 0;
                                boolean zInGrid = (worldZ % config.zSpacing) == 0;

                                // Replace non-air states that are off the grid on at least two axes
                                if (state != field_16648 && (!xInGrid || !yInGrid) && (!xInGrid || !zInGrid) && (!yInGrid || !zInGrid)) {
                                    state = config.replacementBlock;
                                }

                                // Nothing is written when class_155.method_37896 accepts the chunk
                                // position. Each written block also updates both heightmaps
                                // fetched at the top.
                                if (state != field_16648 && !class_155.method_37896(chunk.method_12004())) {
                                    chunkSection.method_12256(x, y, z, state, false);
                                    heightmap.method_12597(x, worldY, z, state);
                                    heightmap2.method_12597(x, worldY, z, state);
                                    // The position goes to chunk.method_12039 only when both tests
                                    // pass.
                                    if (aquiferSampler.method_33742() && !state.method_26227().method_15769()) {
                                        blockPos.method_10103(worldX, worldY, worldZ);
                                        chunk.method_12039(blockPos);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            chunkNoiseSampler.method_38348();
        }

        chunkNoiseSampler.method_40537();
        return chunk;
    }

    public void setConfig(GridChunkGeneratorConfig config) {
        this.config = config;
    }

    public GridChunkGeneratorConfig getConfig() {
        return this.config;
    }

    @Override
    protected MapCodec<? extends class_2794> method_28506() {
        return CODEC;
    }
}
