// Stands in for the game's Blender.
package net.minecraft;

public class class_6748 {
}
