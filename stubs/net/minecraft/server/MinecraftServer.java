// Stand-in for Minecraft's MinecraftServer: only the world's save properties.
package net.minecraft.server;

import net.minecraft.class_5219;

public abstract class MinecraftServer {
    private final class_5219 saveProperties;

    protected MinecraftServer(class_5219 saveProperties) {
        this.saveProperties = saveProperties;
    }

    public class_5219 method_27728() {
        return saveProperties;
    }
}
