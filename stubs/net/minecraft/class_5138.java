// Stands in for the game's StructureAccessor.
package net.minecraft;

public class class_5138 {
}
