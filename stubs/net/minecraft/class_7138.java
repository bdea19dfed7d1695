// Stands in for the game's NoiseConfig.
package net.minecraft;

public class class_7138 {
}
