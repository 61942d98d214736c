// Stand-in for Minecraft's IntProperty: the whole numbers from min to max.
package net.minecraft;

import java.util.stream.IntStream;

public final class class_2758 extends class_2769<Integer> {
    public class_2758(String name, int min, int max) {
        super(name, IntStream.rangeClosed(min, max).boxed().toList());
    }
}
