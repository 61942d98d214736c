// Working replacement for Mod Menu's "Configure" button: finds the modmenu entrypoint through the loader and
// opens its config screen over the current one.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ModMenu {
    private ModMenu() {
    }

    public static class_437 openConfigScreen() {
        class_310 client = class_310.method_1551();
        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            class_437 screen = api.getModConfigScreenFactory().create(client.field_1755);
            if (screen != null) {
                client.setScreen(screen);
                return screen;
            }
        }
        return null;
    }
}
