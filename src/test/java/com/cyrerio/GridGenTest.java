/*
 * Checks the mod end to end through GameHost: codec registration, preset decoding, the generated
 * grid and the customize screen. Mods load once before any instance exists. Under JUnit's default
 * per-method lifecycle each test gets a new instance, so the field initializers decode the preset
 * afresh and setConfig calls don't carry over from one test to another.
 */
package com.cyrerio;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import host.GameHost;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GridGenTest {
    /**
     * Compared with assertSame, so each block must give back one shared default state.
     */
    static final class_2680 STONE = block("stone"), GLASS = block("glass");
    final class_6880<class_7145> preset = GameHost.loadPresets().get(0);
    final List<GridChunkGenerator> generators = preset.comp_349().dimensions().values().stream().map(d -> (GridChunkGenerator) d.comp_1013()).toList();

    /**
     * Declared only because the field initializers call loadPresets, which throws Exception.
     */
    GridGenTest() throws Exception { }

    @BeforeAll
    static void loadMods() throws Exception {
        GameHost.loadMods();
    }

    static class_2680 block(String id) {
        return class_7923.field_41175.method_63535(class_2960.method_60654(id)).method_9564();
    }

    List<String> configs() {
        return generators.stream().map(g -> g.getConfig().replacementBlockId + " " + g.getConfig().xSpacing + " " + g.getConfig().ySpacing + " " + g.getConfig().zSpacing).toList();
    }

    GameHost customizing() throws Exception {
        GameHost host = new GameHost();
        host.select(preset);
        host.pressCustomize();
        return host;
    }

    @Test
    void loadingRegistersTheCodec() {
        assertSame(GridChunkGenerator.CODEC, class_7923.field_41157.method_63535(class_2960.method_60654("gridgen:grid_world")));
    }

    @Test
    void presetDecodesThreeGridGeneratorsWithTheDefaultConfig() {
        assertEquals(List.of("minecraft:air 5 5 5", "minecraft:air 5 5 5", "minecraft:air 5 5 5"), configs());
    }

    @Test
    void gridSettingsDecodeWholeOrInPartAndEncodeBack() {
        // Gson's parser is lenient, so single quotes parse; %s takes the grid_settings members.
        String generator = "{'type':'gridgen:grid_world','biome_source':{'type':'b'},'settings':'minecraft:nether','grid_settings':{%s}}";
        JsonElement whole = JsonParser.parseString(generator.formatted("'replacement_block':'glass','x_spacing':2,'y_spacing':3,'z_spacing':4"));
        // The round trip must write back every key, biome_source and settings included.
        assertEquals(whole, class_2794.field_24746.encode(class_2794.field_24746.decode(whole)));
        GridChunkGeneratorConfig part = ((GridChunkGenerator) class_2794.field_24746.decode(JsonParser.parseString(generator.formatted("'y_spacing':7")))).getConfig();
        // Only y_spacing was given, so the rest fall back to air and 5.
        assertEquals(List.of("minecraft:air", 5, 7, 5), List.of(part.replacementBlockId, part.xSpacing, part.ySpacing, part.zSpacing));
    }

    @Test
    void generatingKeepsPositionsOnTwoAxesAndReplacesTheRest() {
        generators.get(0).setConfig(new GridChunkGeneratorConfig("minecraft:glass", 4, 6, 4));
        class_2791 chunk = GameHost.generate(generators.get(0), new class_1923(0, 0));
        // Stone stays where at least two of x % 4, y % 6, z % 4 are zero: (4, 6, 1) has x and y,
        // while (4, 7, 1) has only x, so it turns glass.
        for (int[] kept : new int[][] {{4, 6, 1}, {4, 7, 8}, {1, 6, 8}, {4, 12, 8}}) assertSame(STONE, chunk.method_8320(kept[0], kept[1], kept[2]));
        assertSame(GLASS, chunk.method_8320(4, 7, 1));
        assertSame(GLASS, chunk.method_8320(1, 7, 3));
        assertNull(chunk.method_8320(1, 100, 3));
    }

    @Test
    void airReplacementLeavesPositionsUnsetOnTheSameGridBelowZero() {
        class_2791 chunk = GameHost.generate(generators.get(0), new class_1923(-1, -1));
        // With the default air and spacing 5, (-5, -10, -3) has x and y on the grid and (-7, -15,
        // -10) has y and z; (-5, -12, -3) has only x, and air leaves it null.
        assertSame(STONE, chunk.method_8320(-5, -10, -3));
        assertSame(STONE, chunk.method_8320(-7, -15, -10));
        assertNull(chunk.method_8320(-5, -12, -3));
    }

    @Test
    void customizeIsActiveAndOpensTheGridScreenOnlyForTheGridPreset() throws Exception {
        GameHost host = new GameHost();
        host.select(GameHost.DEFAULT_WORLD_TYPE);
        host.pressCustomize();
        assertFalse(host.customize.field_22763);
        assertSame(host.screen, host.client.field_1755);
        host.select(preset);
        host.pressCustomize();
        assertTrue(host.customize.field_22763);
        assertInstanceOf(GridWorldCustomizationScreen.class, host.client.field_1755);
        // A flat type, even with no value, still gets field_22763 true.
        host.select(new class_6880<>(class_2960.method_60654("flat"), null));
        assertTrue(host.customize.field_22763);
    }

    @Test
    void screenStartsFromTheConfigsAndDoneAppliesEachColumn() throws Exception {
        generators.get(1).setConfig(new GridChunkGeneratorConfig("glass", 2, 3, 4));
        GameHost host = customizing();
        // The screen reads each config when it opens: column 2 shows the glass config set above.
        assertEquals(List.of("minecraft:air", "5", "5", "5", "glass", "2", "3", "4", "minecraft:air", "5", "5", "5"),
                GameHost.fields(host.client.field_1755).stream().map(class_342::method_1882).toList());
        host.customize(List.of("dirt", "1", "2", "3", "stone", "4", "5", "6", "glass", "7", "8", "9"));
        assertSame(host.screen, host.client.field_1755);
        assertEquals(List.of("dirt 1 2 3", "stone 4 5 6", "glass 7 8 9"), configs());
    }

    @Test
    void doneKeepsColumnsWithBadIdsAndCancelChangesNothing() throws Exception {
        GameHost host = customizing();
        // Columns 1 and 2 carry ids the test expects rejected, and each stays unchanged, numbers
        // too; in column 3, "x" and 0 keep 5 while -3 is taken.
        host.customize(List.of("minecraft:nope", "1", "1", "1", "Bad Id!", "2", "2", "2", "glass", "x", "0", "-3"));
        List<String> done = List.of("minecraft:air 5 5 5", "minecraft:air 5 5 5", "glass 5 5 -3");
        assertEquals(done, configs());
        host.pressCustomize();
        // Cancel after typing a column changes no config and returns to the Create World screen.
        host.customize(List.of("dirt", "1", "1", "1", "cancel"));
        assertSame(host.screen, host.client.field_1755);
        assertEquals(done, configs());
    }
}
