/*
 * Registers GridChunkGenerator's codec in class_7923.field_41157 under the id gridgen:grid_world
 * when the mod initializes.
 */
package com.cyrerio;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GridGen implements ModInitializer {
    public static final String MOD_ID = "gridgen";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        class_2378.method_10230(
                class_7923.field_41157,
                class_2960.method_60655(MOD_ID, "grid_world"),
                GridChunkGenerator.CODEC
        );
    }
}
