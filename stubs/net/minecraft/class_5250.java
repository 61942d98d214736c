// Stand-in for Minecraft's MutableText: literal or translatable text with arguments, colour and formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String key;
    private final String literal;
    private final Object[] args;
    private Integer color;
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String key, String literal, Object... args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    public class_5250 method_54663(int rgb) {
        color = rgb;
        return this;
    }

    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    /** Resolves the key through the language, filling each %s with the next argument; a missing key shows the key. */
    @Override
    public String getString() {
        if (key == null) {
            return literal;
        }
        String template = Language.get(key);
        if (template == null) {
            return key;
        }
        StringBuilder out = new StringBuilder();
        int from = 0;
        int next = 0;
        // Only plain %s is filled; the game also takes numbered %1$s and an escaped %%.
        for (int at = template.indexOf("%s"); at >= 0; at = template.indexOf("%s", from)) {
            out.append(template, from, at);
            if (next < args.length) {
                Object arg = args[next++];
                out.append(arg instanceof class_5348 text ? text.getString() : String.valueOf(arg));
            }
            from = at + 2;
        }
        return out.append(template.substring(from)).toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
