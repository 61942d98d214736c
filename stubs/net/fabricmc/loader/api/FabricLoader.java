// Stand-in for Fabric Loader: reads every fabric.mod.json on the class path, applies the mixin configs,
// loads the English texts and creates entrypoints. The game folder is the system property stub.gameDir (default run).
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.Language;

import org.spongepowered.asm.mixin.Mixins;

public final class FabricLoader {
    private static FabricLoader instance;

    private final List<JsonObject> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(loader().getResources("fabric.mod.json"))) {
                try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    mods.add(mod);
                    if (mod.has("mixins")) {
                        // Each mixins entry must be a string here; Fabric Loader also accepts
                        // objects naming a config and an environment.
                        mod.getAsJsonArray("mixins").forEach(m -> Mixins.addConfiguration(m.getAsString()));
                    }
                    InputStream lang = loader().getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
                    if (lang != null) {
                        Language.load(lang);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized FabricLoader getInstance() {
        if (instance == null) {
            instance = new FabricLoader();
        }
        return instance;
    }

    public Path getConfigDir() {
        return Path.of(System.getProperty("stub.gameDir", "run")).resolve("config");
    }

    /** Creates a new instance of each class the loaded mods list under this entrypoint key. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonObject mod : mods) {
            if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has(key)) {
                continue;
            }
            for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                try {
                    // A fresh instance is made on every call, and only plain class names work.
                    // Fabric Loader reuses one instance per entry and also accepts adapter objects
                    // and Class::member references.
                    out.add(type.cast(Class.forName(entry.getAsString(), true, loader()).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + entry, e);
                }
            }
        }
        return out;
    }

    private static ClassLoader loader() {
        return FabricLoader.class.getClassLoader();
    }
}
