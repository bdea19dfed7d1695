// Stands in for the game's BlockState.
package net.minecraft;

public record class_2680(class_2248 block) {
    private static final class_3610 FLUID = new class_3610();

    public class_3610 method_26227() { return FLUID; }
}
