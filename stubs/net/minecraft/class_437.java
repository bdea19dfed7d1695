// Stands in for the game's Screen: its size, client and children; init sets them and calls method_25426.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final List<Object> children = new ArrayList<>();
    public int field_22789, field_22790;
    protected class_327 field_22793 = new class_327();
    public class_310 field_22787;

    protected class_437(class_2561 title) { }

    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() { }

    protected <T> T method_37063(T child) {
        children.add(child);
        return child;
    }
}
