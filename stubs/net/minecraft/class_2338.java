// Stands in for the game's BlockPos, with its Mutable; nothing here reads a position back.
package net.minecraft;

public class class_2338 {
    public static class class_2339 extends class_2338 {
        public class_2339 method_10103(int x, int y, int z) { return this; }
    }
}
