/*
 * Hooks the tail of the in-game HUD render, so the crosshair info panel is drawn after the vanilla
 * HUD elements each frame with the same draw context and the tick counter's partial tick.
 */
package com.quamenix.redcheck.client.mixin;

import com.quamenix.redcheck.client.hud.CrosshairInfoHud;

import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Client-only HUD render hook.
 */
@Mixin(class_329.class)
public class InGameHudMixin {

  // Yarn: net.minecraft.client.gui.hud.InGameHud#render(DrawContext, RenderTickCounter)
  @Inject(
      method = "method_1753",
      at = @At("TAIL")
  )
  private void redcheck$render(class_332 ctx, class_9779 tickCounter, CallbackInfo ci) {
    // The client singleton is fetched here because the injected HUD method's arguments do not
    // include it.
    class_310 client = class_310.method_1551();
    float tickProgress = tickCounter.method_60637(false);
    CrosshairInfoHud.render(ctx, client, tickProgress);
  }
}
