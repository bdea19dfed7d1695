// Stands in for the game's NoiseChunkGenerator: the per-chunk entry and the members the mod reaches.
package net.minecraft;

public abstract class class_3754 extends class_2794 {
    protected static final class_2680 field_16648 = class_7923.field_41175.method_63535(class_2960.method_60654("air")).method_9564();
    protected final class_6880<class_5284> field_24774;

    public class_3754(class_1966 biomeSource, class_6880<class_5284> settings) {
        super(biomeSource);
        this.field_24774 = settings;
    }

    public class_2791 method_12088(class_6748 blender, class_7138 noiseConfig, class_5138 structureAccessor, class_2791 chunk) {
        return method_33754(blender, structureAccessor, noiseConfig, chunk, Math.floorDiv(chunk.bottomY, class_6568.CELL_HEIGHT), chunk.height / class_6568.CELL_HEIGHT);
    }

    /**
     * Leaves the chunk untouched here; the game's version fills its sections from the noise
     * sampler.
     */
    protected class_2791 method_33754(class_6748 blender, class_5138 structureAccessor, class_7138 noiseConfig, class_2791 chunk, int minimumCellY, int cellHeight) { return chunk; }
    protected class_6568 method_41537(class_2791 chunk, class_5138 structureAccessor, class_6748 blender, class_7138 noiseConfig) { return new class_6568(); }
    protected class_2680 method_38323(class_6568 sampler, int x, int y, int z, class_2680 state) { return state; }
}
