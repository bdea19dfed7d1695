// Stands in for the game's ChunkSection: 16x16x16 block states, null where nothing is set.
package net.minecraft;

public class class_2826 {
    private final class_2680[] states = new class_2680[4096];

    public void method_12256(int x, int y, int z, class_2680 state, boolean lock) { states[y << 8 | z << 4 | x] = state; }
    public class_2680 method_12254(int x, int y, int z) { return states[y << 8 | z << 4 | x]; }
}
