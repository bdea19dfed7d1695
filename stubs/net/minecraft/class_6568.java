// Stands in for the game's ChunkNoiseSampler: solid below a plain wavy surface, air above it.
package net.minecraft;

/**
 * Gives fixed cell sizes and a sine-based height test on the last set coordinates, ignoring each
 * delta; the remaining calls do nothing.
 */
public class class_6568 {
    static final int CELL_HEIGHT = 8;
    private static final class_6350 AQUIFER = new class_6350();
    private int x, y, z;

    public int method_42361() { return 4; }
    public int method_42362() { return CELL_HEIGHT; }
    public void method_38337(int y, double delta) { this.y = y; }
    public void method_38349(int x, double delta) { this.x = x; }
    public void method_38355(int z, double delta) { this.z = z; }
    public class_2680 method_40536() { return y < 64 + (int) Math.round(4 * Math.sin(x / 8.0) * Math.cos(z / 8.0)) ? null : class_3754.field_16648; }
    public class_6350 method_38354() { return AQUIFER; }
    public void method_38336() { }
    public void method_38339(int cellX) { }
    public void method_38362(int cellY, int cellZ) { }
    public void method_38348() { }
    public void method_40537() { }
}
