// Stands in for the game's CreateWorldScreen and its world tab.
package net.minecraft;

public class class_525 extends class_437 {
    private final class_7193 worldCreator;

    public class_525(class_310 client, class_7193 worldCreator) {
        super(class_2561.method_30163("Create New World"));
        this.field_22787 = client;
        this.worldCreator = worldCreator;
    }

    public class_7193 method_48657() { return worldCreator; }

    public class class_8095 {
        private final class_525 field_42182 = class_525.this;
        private final class_4185 field_42192 = class_4185.method_46430(class_2561.method_30163("Customize..."), button -> openCustomizeScreen());

        // The game's listener: Customize is active for flat.
        { worldCreator.method_48712(creator -> field_42192.field_22763 = creator.method_48730().comp_1238().method_40226(class_2960.method_60654("flat"))); }
        private void openCustomizeScreen() { }
    }
}
