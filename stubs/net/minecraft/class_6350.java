// Stands in for the game's AquiferSampler; no fluid is placed here.
package net.minecraft;

public class class_6350 {
    public boolean method_33742() { return false; }
}
