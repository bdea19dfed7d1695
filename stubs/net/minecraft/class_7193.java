// Stands in for the game's WorldCreator: the selected world type, and listeners told of each change.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_7193 {
    private final List<Consumer<class_7193>> listeners = new ArrayList<>();
    private class_7194 worldType;

    public class_7193(class_7194 worldType) { this.worldType = worldType; }

    public class_7194 method_48730() { return worldType; }
    public void method_48712(Consumer<class_7193> listener) { listeners.add(listener); }

    public void method_48705(class_7194 worldType) {
        this.worldType = worldType;
        listeners.forEach(listener -> listener.accept(this));
    }

    public record class_7194(class_6880<class_7145> comp_1238) { }
}
