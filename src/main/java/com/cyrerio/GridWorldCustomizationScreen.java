/*
 * Client-side screen for editing the grid config of three dimensions whose generators come from
 * the parent screen. method_25426 lays out one column per dimension and one row per setting,
 * prefilled from each generator's current config. Done runs saveConfig and returns to the parent.
 * saveConfig installs a new config on a generator only when its column's block id is in the
 * registry. Cancel returns without touching any generator.
 */
package com.cyrerio;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_525;
import net.minecraft.class_5321;
import net.minecraft.class_7842;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class GridWorldCustomizationScreen extends class_437 {
    private final class_525 parent;
    /**
     * Same order as DIMENSIONS; saveConfig picks a generator by its column number.
     */
    private final GridChunkGenerator[] generators;
    private final class_342[][] inputFields = new class_342[4][3]; // [row: parameter][col: dimension]

    private static final String[] DIMENSIONS = {"Overworld", "Nether", "End"};
    private static final int FIELD_WIDTH = 80;
    private static final int FIELD_HEIGHT = 20;

    public GridWorldCustomizationScreen(class_525 parent) {
        super(class_2561.method_30163("Grid Customization"));
        this.parent = parent;
        // Each entry looks up a dimension key under minecraft:dimension and casts its generator.
        // The screen can only be built when all three dimensions exist and use GridChunkGenerator.
        this.generators = new GridChunkGenerator[] {
                (GridChunkGenerator)parent.method_48657().method_48730().comp_1238().comp_349().method_45546().comp_1014().get(class_5321.method_29179(class_5321.method_29180(class_2960.method_60654("minecraft:dimension")), class_2960.method_60654("minecraft:overworld"))).comp_1013(),
                (GridChunkGenerator)parent.method_48657().method_48730().comp_1238().comp_349().method_45546().comp_1014().get(class_5321.method_29179(class_5321.method_29180(class_2960.method_60654("minecraft:dimension")), class_2960.method_60654("minecraft:the_nether"))).comp_1013(),
                (GridChunkGenerator)parent.method_48657().method_48730().comp_1238().comp_349().method_45546().comp_1014().get(class_5321.method_29179(class_5321.method_29180(class_2960.method_60654("minecraft:dimension")), class_2960.method_60654("minecraft:the_end"))).comp_1013()
        };
    }

    @Override
    protected void method_25426() {
        // Example on a 400×240 screen: centerX = 200 and startY = 60. Columns then start at x =
        // 115, 210 and 305, row labels sit at x = 0, rows at y = 60, 90, 120 and 150, and the
        // buttons at y = 200.
        int centerX = field_22789 / 2;
        int startY = field_22790 / 4;
        int labelX = centerX - 120 - FIELD_WIDTH;
        int labelY = startY - FIELD_HEIGHT;
        int colSpacing = 95;

        // Title
        method_37063(new class_7842(centerX - 60, startY - 40, 120, FIELD_HEIGHT, class_2561.method_30163("Grid Customization"), this.field_22793));

        // Column labels
        for (int i = 0; i < DIMENSIONS.length; i++) {
            // Must stay the same formula as x below, so each column label lines up over its
            // fields.
            int colX = centerX - FIELD_WIDTH - 5 + i * colSpacing;
            method_37063(new class_7842(colX, labelY, FIELD_WIDTH, FIELD_HEIGHT, class_2561.method_30163(DIMENSIONS[i]), this.field_22793));
        }

        // Row labels and input fields
        String[] rowLabels = {"Replacement Block", "X Spacing", "Y Spacing", "Z Spacing"};
        for (int row = 0; row < rowLabels.length; row++) {
            int y = startY + row * 30;
            method_37063(new class_7842(labelX, y, 120, FIELD_HEIGHT, class_2561.method_30163(rowLabels[row]), this.field_22793));

            for (int col = 0; col < DIMENSIONS.length; col++) {
                int x = centerX - FIELD_WIDTH - 5 + col * colSpacing;
                class_342 field = new class_342(this.field_22793, x, y, FIELD_WIDTH, FIELD_HEIGHT, class_2561.method_30163(rowLabels[row]));
                // Row numbers follow rowLabels and are the first index in saveConfig: 0 holds the
                // block id, and 1 to 3 hold the X, Y and Z spacings.
                switch (row) {
                    case 0 -> field.method_1852(generators[col].getConfig().replacementBlockId);
                    case 1 -> field.method_1852(String.valueOf(generators[col].getConfig().xSpacing));
                    case 2 -> field.method_1852(String.valueOf(generators[col].getConfig().ySpacing));
                    case 3 -> field.method_1852(String.valueOf(generators[col].getConfig().zSpacing));
                }
                // Each run rebuilds the fields from the generators' current configs and overwrites
                // these entries.
                inputFields[row][col] = field;
                method_37063(field);
            }
        }

        // Done and Cancel
        method_37063(class_4185.method_46430(class_2561.method_30163("Done"), button -> {
            saveConfig();
            this.field_22787.method_1507(this.parent);
        }).method_46434(centerX - 100, startY + 140, 98, FIELD_HEIGHT).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_30163("Cancel"), button -> this.field_22787.method_1507(this.parent))
                .method_46434(centerX + 2, startY + 140, 98, FIELD_HEIGHT).method_46431());
    }

    /**
     * Columns are handled independently. A rejected block id skips only its own column, discarding
     * that column's spacings and leaving its previous config in place.
     */
    private void saveConfig() {
        for (int col = 0; col < DIMENSIONS.length; col++) {
            String blockId = inputFields[0][col].method_1882();
            // Non-numeric text, including an empty field, and zero fall back to 5. Negative
            // numbers pass through unchanged.
            int xSpacing = parseIntOrDefault(inputFields[1][col].method_1882(), 5);
            int ySpacing = parseIntOrDefault(inputFields[2][col].method_1882(), 5);
            int zSpacing = parseIntOrDefault(inputFields[3][col].method_1882(), 5);

            try {
                // Any exception from parsing the id is reported as a format error, and that
                // generator stays unchanged.
                class_2960 id = class_2960.method_60654(blockId);
                if (class_7923.field_41175.method_10250(id)) {
                    generators[col].setConfig(new GridChunkGeneratorConfig(blockId, xSpacing, ySpacing, zSpacing));
                } else {
                    showToast("Invalid block ID: " + blockId);
                }
            } catch (Exception e) {
                showToast("Invalid block ID format.");
            }
        }
    }

    /**
     * Integer.parseInt rejects surrounding spaces and values beyond the int range, so " 7" and
     * "3000000000" also give the default, while "+7" gives 7.
     */
    private int parseIntOrDefault(String text, int defaultValue) {
        try {
            int value = Integer.parseInt(text);
            return value == 0 ? defaultValue : value;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private void showToast(String message) {
        System.out.println("[GridConfig] " + message);
    }
}
