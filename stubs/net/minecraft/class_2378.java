// Stands in for the game's Registry: values by id, with an optional default for unknown ids.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final class_2960 defaultId;

    public class_2378(class_2960 defaultId) { this.defaultId = defaultId; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A duplicate id overwrites here; the game's registry throws on one.
        registry.entries.put(id, value);
        return value;
    }

    public T method_63535(class_2960 id) { return entries.getOrDefault(id, entries.get(defaultId)); }
    public boolean method_10250(class_2960 id) { return entries.containsKey(id); }

    public class_2960 method_10221(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
