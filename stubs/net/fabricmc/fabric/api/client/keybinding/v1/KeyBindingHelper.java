// Stand-in for Fabric API's KeyBindingHelper: adds the key binding to the game's options.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private KeyBindingHelper() {
    }

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        // Duplicates are added here, unlike Fabric API, which throws for a binding or translation
        // key already registered.
        class_304.BOUND.add(keyBinding);
        return keyBinding;
    }
}
