// Stand-in for Minecraft's InGameHud: draws no vanilla HUD, then runs the handlers injected at the end of render.
package net.minecraft;

import org.spongepowered.asm.mixin.Mixins;

public class class_329 {
    public void method_1753(class_332 context, class_9779 tickCounter) {
        Mixins.runTailHandlers(this, "method_1753", context, tickCounter);
    }
}
