// Stands in for the game's Chunk: 16x16 columns of sections from bottomY.
package net.minecraft;

import java.util.function.Function;

public class class_2791 {
    public final class_1923 pos;
    public final int bottomY, height;
    private final class_2826[] sections;
    private final class_2902 heightmap = new class_2902();
    private class_6568 sampler;

    public class_2791(class_1923 pos, int bottomY, int height) {
        this.pos = pos;
        this.bottomY = bottomY;
        this.height = height;
        this.sections = new class_2826[height / 16];
        for (int i = 0; i < sections.length; i++) sections[i] = new class_2826();
    }

    public class_6568 method_38255(Function<class_2791, class_6568> factory) {
        if (sampler == null) sampler = factory.apply(this);
        return sampler;
    }

    public class_2902 method_12032(class_2902.class_2903 type) { return heightmap; }
    public class_1923 method_12004() { return pos; }
    public int method_32890() { return sections.length; }
    public class_2826 method_38259(int index) { return sections[index]; }
    public int method_31602(int y) { return (y >> 4) - (bottomY >> 4); }
    public void method_12039(class_2338 pos) { }
    /**
     * An unset position gives null and an out-of-height y throws; the game's chunk gives an air
     * state for both.
     */
    public class_2680 method_8320(int x, int y, int z) { return sections[method_31602(y)].method_12254(x & 15, y & 15, z & 15); }
}
