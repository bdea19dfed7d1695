// Stands in for the game's Heightmap; nothing here reads one back.
package net.minecraft;

public class class_2902 {
    public enum class_2903 { field_13194, field_13195 }

    public void method_12597(int x, int y, int z, class_2680 state) { }
}
