// Stand-in for Minecraft's Language: the English texts that the loaded mods ship.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    private static final Map<String, String> TEXTS = new HashMap<>();

    private Language() {
    }

    public static String get(String key) {
        // A missing key gives null here; the game's Language returns the key itself.
        return TEXTS.get(key);
    }

    static void define(String key, String text) {
        TEXTS.put(key, text);
    }

    /** Adds the entries of a lang/en_us.json file. */
    public static void load(InputStream in) {
        try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                    .forEach(e -> TEXTS.put(e.getKey(), e.getValue().getAsString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
