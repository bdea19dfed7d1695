// The host's part, as the game and Fabric Loader do it: loads the mod from its metadata, weaves its mixin,
// loads its presets, drives the screens and generates a chunk per dimension.
package host;

import com.cyrerio.GridChunkGenerator;
import com.cyrerio.GridChunkGeneratorConfig;
import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.*;
import java.util.*;
import java.util.stream.IntStream;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Main builds one host and reuses it for every world type, so the screen and the button stay the
 * same objects throughout.
 */
public class GameHost {
    static final class_5321<class_2378<class_5363>> DIMENSION = class_5321.method_29180(class_2960.method_60654("dimension"));
    public static final class_6880<class_7145> DEFAULT_WORLD_TYPE = new class_6880<>(class_2960.method_60654("normal"), new class_7145(Map.of()));
    public final class_310 client = new class_310();
    public final class_525 screen = new class_525(client, new class_7193(new class_7193.class_7194(DEFAULT_WORLD_TYPE)));
    public final class_4185 customize;
    private final Map<String, List<Runnable>> injectors = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Mods load first because decoding a preset looks up each generator's "type" in registry
        // field_41157, where the mod's initializer puts its codec.
        loadMods();
        List<class_6880<class_7145>> worldTypes = loadPresets();
        worldTypes.add(0, DEFAULT_WORLD_TYPE);
        GameHost host = new GameHost();
        for (class_6880<class_7145> worldType : worldTypes) {
            host.select(worldType);
            System.out.println("World type " + worldType.id() + ": Customize active " + host.customize.field_22763);
            if (!host.customize.field_22763) continue;
            host.pressCustomize();
            System.out.println("Open: " + host.client.field_1755.getClass().getSimpleName());
            // Arguments fill the fields column by column, so args 0 to 3 go to the first
            // dimension; a trailing "cancel" presses Cancel instead of Done.
            host.customize(Arrays.stream(args).map(arg -> Objects.toString(arg, "")).toList());
            System.out.println("Open: " + host.client.field_1755.getClass().getSimpleName());
            for (Map.Entry<class_5321<class_5363>, class_5363> dimension : worldType.comp_349().dimensions().entrySet()) {
                // Each dimension of a type that reaches here must hold a GridChunkGenerator, or
                // this cast throws ClassCastException.
                GridChunkGeneratorConfig config = ((GridChunkGenerator) dimension.getValue().comp_1013()).getConfig();
                System.out.printf("%s: %s x=%d y=%d z=%d%n", dimension.getKey().value(), config.replacementBlockId, config.xSpacing, config.ySpacing, config.zSpacing);
                class_2791 chunk = generate(dimension.getValue().comp_1013(), new class_1923(0, 0));
                // Starts at the highest y, -64 + 384 - 1 = 319, and walks down the column at x=0,
                // z=0 to the first set state.
                int top = chunk.bottomY + chunk.height - 1;
                while (top > chunk.bottomY && chunk.method_8320(0, top, 0) == null) top--;
                // Prints sixteen rows, from one above that top down to top - 14, covering x 0 to
                // 15 at z=0: '.' where unset, else the first letter of the block id's path.
                for (int y = top + 1; y > top - 15; y--) {
                    StringBuilder row = new StringBuilder(String.format("%4d ", y));
                    for (int x = 0; x < 16; x++) {
                        class_2680 state = chunk.method_8320(x, y, 0);
                        row.append(state == null ? '.' : class_7923.field_41175.method_10221(state.block()).path().charAt(0));
                    }
                    System.out.println(row);
                }
            }
            // Built as in loadPresets, so this record key equals the one decoded from "overworld";
            // the JSON shows the config as the screen left it.
            class_5363 overworld = worldType.comp_349().dimensions().get(class_5321.method_29179(DIMENSION, class_2960.method_60654("overworld")));
            System.out.println("Overworld generator as saved: " + class_2794.field_24746.encode(overworld.comp_1013()));
        }
    }

    /** Calls onInitialize() on each main entrypoint that fabric.mod.json names. */
    public static void loadMods() throws Exception {
        for (JsonElement entrypoint : read("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
    }

    /** Each preset that the normal world-preset tag lists, its generators decoded through the dispatch codec. */
    public static List<class_6880<class_7145>> loadPresets() throws Exception {
        List<class_6880<class_7145>> presets = new ArrayList<>();
        for (JsonElement value : read("data/minecraft/tags/worldgen/world_preset/normal.json").getAsJsonArray("values")) {
            class_2960 id = class_2960.method_60654(value.getAsString());
            // Keeps the file's dimension order, which the test indexes generators by.
            Map<class_5321<class_5363>, class_5363> dimensions = new LinkedHashMap<>();
            JsonObject data = read("data/" + id.namespace() + "/worldgen/world_preset/" + id.path() + ".json");
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("dimensions").entrySet()) {
                JsonObject dimension = entry.getValue().getAsJsonObject();
                dimensions.put(class_5321.method_29179(DIMENSION, class_2960.method_60654(entry.getKey())), new class_5363(
                        class_2960.method_60654(dimension.get("type").getAsString()), class_2794.field_24746.decode(dimension.get("generator"))));
            }
            presets.add(new class_6880<>(id, new class_7145(dimensions)));
        }
        return presets;
    }

    /** Opens Create World and weaves the listed client mixins into its tab: @Shadow bound, @Inject run after its target. */
    public GameHost() throws Exception {
        // The screen's init runs here, before the tab is built on it.
        client.method_1507(screen);
        class_525.class_8095 tab = screen.new class_8095();
        for (JsonElement config : read("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            for (JsonElement name : mixins.getAsJsonArray("client")) {
                Class<?> type = Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
                Object mixin = type.getDeclaredConstructor().newInstance();
                for (Field shadow : type.getDeclaredFields()) {
                    if (!shadow.isAnnotationPresent(Shadow.class)) continue;
                    shadow.setAccessible(true);
                    // Copied once, by name; getDeclaredField searches only the tab's own class, so
                    // a shadow with no matching field there throws NoSuchFieldException.
                    shadow.set(mixin, field(tab, shadow.getName()));
                }
                for (Method method : type.getDeclaredMethods()) {
                    method.setAccessible(true);
                    // A method without @Inject gets no targets and is never called; one with
                    // several targets is registered once per name.
                    for (String target : method.isAnnotationPresent(Inject.class) ? method.getAnnotation(Inject.class).method() : new String[0]) {
                        injectors.computeIfAbsent(target, t -> new ArrayList<>()).add(() -> {
                            try {
                                // Gets a fresh, non-cancellable CallbackInfo as its only argument;
                                // an exception thrown inside arrives as InvocationTargetException
                                // and leaves as IllegalStateException.
                                method.invoke(mixin, new CallbackInfo(target, false));
                            } catch (ReflectiveOperationException e) {
                                throw new IllegalStateException(e);
                            }
                        });
                    }
                }
            }
        }
        customize = (class_4185) field(tab, "field_42192");
        // Runs last, so "<init>" callbacks see the tab fully built and every shadow already bound.
        runInjectors("<init>");
    }

    void runInjectors(String target) { injectors.getOrDefault(target, List.of()).forEach(Runnable::run); }

    /**
     * The test reads field_22763 right after this call, so the button's state must follow the
     * world type set here.
     */
    public void select(class_6880<class_7145> worldType) { screen.method_48657().method_48705(new class_7193.class_7194(worldType)); }

    public void pressCustomize() {
        // Runs even when field_22763 is false; for the default type the test expects the Create
        // World screen to stay open.
        customize.method_25306();
        runInjectors("openCustomizeScreen");
    }

    /** Types values into the open screen's fields by column, then presses Done, or Cancel when the last value is "cancel". */
    public void customize(List<String> values) {
        // Only an exact "cancel" as the last value counts, and it is never typed into a field.
        boolean cancel = !values.isEmpty() && values.get(values.size() - 1).equals("cancel");
        List<class_342> fields = fields(client.field_1755);
        // With [dirt, 1, 1, 1, cancel] only the first column's four fields change; fields past the
        // given values keep their text.
        for (int i = 0; i < Math.min(fields.size(), values.size() - (cancel ? 1 : 0)); i++) fields.get(i).method_1852(values.get(i));
        // Labels must match exactly; with no match orElseThrow throws NoSuchElementException.
        client.field_1755.children.stream().filter(child -> child instanceof class_4185 button && button.message.string().equals(cancel ? "Cancel" : "Done"))
                .map(class_4185.class::cast).findFirst().orElseThrow().method_25306();
    }

    /** The screen's fields by column: it adds them row by row, four rows of three. */
    public static List<class_342> fields(class_437 screen) {
        List<class_342> rows = screen.children.stream().filter(class_342.class::isInstance).map(class_342.class::cast).toList();
        // Index i is column i / 4, row i % 4, read from rows at row * 3 + column: i = 5 gives
        // rows.get(4). Needs exactly four rows of three.
        return IntStream.range(0, rows.size()).mapToObj(i -> rows.get(i % 4 * 3 + i / 4)).toList();
    }

    public static class_2791 generate(class_2794 generator, class_1923 pos) {
        // Height 384 from -64 makes 24 sections, up to y 319; the generator must be a class_3754.
        return ((class_3754) generator).method_12088(new class_6748(), new class_7138(), new class_5138(), new class_2791(pos, -64, 384));
    }

    static JsonObject read(String resource) throws Exception {
        // A missing resource gives a null stream, and the reader's constructor then throws
        // NullPointerException.
        try (InputStreamReader reader = new InputStreamReader(GameHost.class.getClassLoader().getResourceAsStream(resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
