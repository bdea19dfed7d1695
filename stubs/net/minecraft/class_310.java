// Stands in for the game's MinecraftClient: the current screen, in a window of a fixed size.
package net.minecraft;

public class class_310 {
    public class_437 field_1755;

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        screen.method_25423(this, 854, 480);
    }
}
