// Stand-in for Minecraft's MinecraftClient: one client that starts the loaded mods and is driven by calls, not a game loop.
package net.minecraft;

import com.quamenix.redcheck.client.mixin.MinecraftClientAccessor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 implements MinecraftClientAccessor {
    private static final class_310 INSTANCE = new class_310();

    public class_638 field_1687;
    public class_746 field_1724;
    public class_239 field_1765;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_898 field_1731 = new class_898();
    private final class_1041 window = new class_1041();
    private final class_329 inGameHud = new class_329();
    /**
     * Always 0 here; the game's counter gives the fraction of the tick passed, from 0 to 1.
     */
    private final class_9779 renderTickCounter = ignoreFreeze -> 0.0f;
    private class_642 serverEntry;
    private class_1132 server;
    private class_634 connection;

    /** As in the game, the loader runs the mods' client entrypoints while the client is created. */
    private class_310() {
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
    }

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_642 method_1558() {
        return serverEntry;
    }

    public boolean method_1542() {
        return server != null;
    }

    public class_1132 method_1576() {
        return server;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_9779 method_61966() {
        return renderTickCounter;
    }

    /** The accessor cannot be woven here, so the client implements it, returning the field it names. */
    @Override
    public class_898 redcheck$getEntityRenderManager() {
        return field_1731;
    }

    public void joinServer(String address) {
        serverEntry = new class_642(address);
        join();
    }

    public void joinWorld(String levelName) {
        server = new class_1132(levelName);
        join();
    }

    private void join() {
        field_1687 = new class_638(class_1937.OVERWORLD);
        field_1724 = new class_746(field_1687);
        connection = new class_634();
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(connection, new PacketSenderStandIn(), this);
    }

    /** Fires DISCONNECT, then forgets the world, player, screen and server. */
    public void leave() {
        if (connection != null) {
            ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(connection, this);
        }
        connection = null;
        field_1687 = null;
        field_1724 = null;
        field_1765 = null;
        field_1755 = null;
        serverEntry = null;
        server = null;
    }

    public void tick() {
        if (field_1724 != null) {
            // Here the client tick ages the player; in the game the world's entity tick does it.
            field_1724.field_6012++;
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Renders one frame of the HUD and gives back what was drawn. */
    public class_332 render() {
        class_332 context = new class_332();
        inGameHud.method_1753(context, renderTickCounter);
        return context;
    }

    public void setScreen(class_437 screen) {
        field_1755 = screen;
    }

    public void lookAt(class_2338 pos) {
        field_1765 = new class_3965(class_239.class_240.field_1332, pos);
    }

    public void lookAtNothing() {
        field_1765 = new class_3965(class_239.class_240.field_1333, new class_2338(0, 0, 0));
    }

    public void pressKey(int code) {
        class_304.press(code);
    }

    private static final class PacketSenderStandIn implements net.fabricmc.fabric.api.networking.v1.PacketSender {
    }
}
