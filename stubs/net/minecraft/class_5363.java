// Stands in for the game's DimensionOptions: a dimension type and its chunk generator.
package net.minecraft;

public record class_5363(class_2960 dimensionType, class_2794 comp_1013) { }
