// Stands in for the game's FluidState; no block here holds a fluid.
package net.minecraft;

public class class_3610 {
    public boolean method_15769() { return true; }
}
