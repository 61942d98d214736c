// Stand-in for Mixin's Mixins: reads a mixin config and registers each @Inject at TAIL for its target method,
// which the stand-in target calls at its end. No bytecode is woven.
package org.spongepowered.asm.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Unlike Mixin, only a config's "client" list is read and only TAIL injections are kept; other
 * injection points are dropped.
 */
public final class Mixins {
    private record Handler(Object mixin, Method method) {
    }

    private static final Set<String> CONFIGS = new HashSet<>();
    private static final Map<String, List<Handler>> TAIL = new HashMap<>();

    private Mixins() {
    }

    public static void addConfiguration(String configFile) {
        if (!CONFIGS.add(configFile)) {
            return;
        }
        ClassLoader loader = Mixins.class.getClassLoader();
        try (var reader = new InputStreamReader(loader.getResourceAsStream(configFile), StandardCharsets.UTF_8)) {
            JsonObject config = JsonParser.parseReader(reader).getAsJsonObject();
            String pkg = config.get("package").getAsString();
            for (JsonElement name : config.getAsJsonArray("client")) {
                register(Class.forName(pkg + "." + name.getAsString(), true, loader));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot apply mixin config " + configFile, e);
        }
    }

    private static void register(Class<?> mixinClass) throws ReflectiveOperationException {
        Mixin mixin = mixinClass.getAnnotation(Mixin.class);
        for (Method method : mixinClass.getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            if (mixin == null || inject == null) {
                continue;
            }
            method.setAccessible(true);
            var ctor = mixinClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            // Each handler runs on a new mixin instance, not, as in Mixin, inside the target
            // object itself.
            Object instance = ctor.newInstance();
            for (At at : inject.at()) {
                for (Class<?> target : mixin.value()) {
                    for (String targetMethod : inject.method()) {
                        if ("TAIL".equals(at.value())) {
                            TAIL.computeIfAbsent(target.getName() + "#" + targetMethod, k -> new ArrayList<>())
                                    .add(new Handler(instance, method));
                        }
                    }
                }
            }
        }
    }

    /** Called by a stand-in target method at its end with its own arguments. */
    public static void runTailHandlers(Object target, String method, Object... args) {
        Object[] withInfo = java.util.Arrays.copyOf(args, args.length + 1);
        withInfo[args.length] = new CallbackInfo();
        // Lookup goes by the caller's runtime class, so a subclass of the target does not run its
        // parent's handlers.
        for (Handler handler : TAIL.getOrDefault(target.getClass().getName() + "#" + method, List.of())) {
            try {
                handler.method().invoke(handler.mixin(), withInfo);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
            }
        }
    }
}
