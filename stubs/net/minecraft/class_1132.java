// Stand-in for Minecraft's IntegratedServer: the singleplayer world's server, by level name.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
    public class_1132(String levelName) {
        super(() -> levelName);
    }
}
