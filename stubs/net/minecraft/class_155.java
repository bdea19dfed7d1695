// Stands in for the game's SharedConstants: its debug switch is off.
package net.minecraft;

public class class_155 {
    public static boolean method_37896(class_1923 pos) { return false; }
}
