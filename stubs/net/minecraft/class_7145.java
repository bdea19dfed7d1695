// Stands in for the game's WorldPreset: its dimensions by key.
package net.minecraft;

import java.util.Map;

public record class_7145(Map<class_5321<class_5363>, class_5363> dimensions) {
    public class_7723 method_45546() { return new class_7723(dimensions); }
}
