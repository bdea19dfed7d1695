package com.cyrerio.mixin;

import com.cyrerio.GridWorldCustomizationScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4185;
import net.minecraft.class_525;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_525.class_8095.class)
public class CreateWorldScreenMixin {
    @Final @Shadow private class_4185 field_42192;
    @Final @Shadow class_525 field_42182;

    /**
     * Injected at the constructor tail so both shadowed fields are already assigned when the
     * listener is registered.
     */
    @Inject(method = "<init>", at = @At(value = "TAIL"))
    private void onInit(CallbackInfo ci) {
        // Also allow the customize button while the grid world preset is selected
        field_42182.method_48657().method_48712((worldCreator) -> {
            // Runs after the game's listener and keeps its result; this id must
            // match the grid preset's registered key exactly.
            this.field_42192.field_22763 |= worldCreator.method_48730().comp_1238().method_40226(class_2960.method_60654("gridgen:grid_world"));
        });
    }

    @Inject(method = "openCustomizeScreen", at = @At(value = "TAIL"))
    private void openCustomizeScreen(CallbackInfo ci) {
        // Same id check as in onInit; for any other preset the original handler's result is left
        // untouched.
        if (field_42182.method_48657().method_48730().comp_1238().method_40226(class_2960.method_60654("gridgen:grid_world"))) {
            field_42182.field_22787.method_1507(new GridWorldCustomizationScreen(field_42182));
        }
    }
}
