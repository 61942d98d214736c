// Stand-in for Minecraft's DrawContext: records every draw call as a readable line instead of drawing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_332 {
    public final List<String> calls = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        calls.add(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, argb));
    }

    public void method_51427(class_1799 stack, int x, int y) {
        calls.add("item " + stack.method_7909() + " " + x + " " + y);
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        calls.add("overlay " + stack + " " + x + " " + y);
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int argb, boolean shadow) {
        calls.add(String.format("text \"%s\" %d %d #%08X%s", text.getString(), x, y, argb, shadow ? " shadow" : ""));
    }

    public void method_70856(class_10017 state, float scale, Vector3f translation, Quaternionf rotation,
                             Quaternionf overrideCameraAngle, int x1, int y1, int x2, int y2) {
        // Translation and both rotations are left out of the record, though the game uses them to
        // pose the entity.
        calls.add(String.format("%s light %X %d %d %d %d scale %.1f", state, state.field_61820, x1, y1, x2, y2, scale));
    }
}
