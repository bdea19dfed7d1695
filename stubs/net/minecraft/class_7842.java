// Stands in for the game's TextWidget.
package net.minecraft;

public record class_7842(int x, int y, int width, int height, class_2561 message, class_327 renderer) {
}
