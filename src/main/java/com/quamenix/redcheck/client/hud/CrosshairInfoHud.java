package com.quamenix.redcheck.client.hud;

import com.quamenix.redcheck.client.cache.ContainerCache;
import com.quamenix.redcheck.client.config.RedcheckConfig;
import com.quamenix.redcheck.client.config.RedcheckConfigManager;
import com.quamenix.redcheck.client.render.SpinningItemEntityPreview;
import com.quamenix.redcheck.client.state.HudTargetCache;
import com.quamenix.redcheck.client.state.TargetInfo;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Crosshair tooltip + optional inventory preview panel.
 *
 * - Target detection is done elsewhere; this class reads the cached target.
 * - Smooth show/hide animation avoids popping.
 *
 * NOTE: This class only handles rendering; it does not store gameplay data.
 */
public final class CrosshairInfoHud {
  private CrosshairInfoHud() {}

  // Keep this separate from the cached target so the panel can fade out smoothly.
  private static float shown = 0.0f;
  // The last target drawn, kept on screen while the panel fades out.
  private static TargetInfo lastInfo;

  public static void reset() {
    shown = 0.0f;
    lastInfo = null;
  }

  public static void render(class_332 ctx, class_310 client, float tickProgress) {
    if (client.field_1724 == null || client.field_1687 == null) return;
    if (client.field_1755 != null) return; // don't cover menus

    RedcheckConfig cfg = RedcheckConfigManager.get();

    // --- target cache (populated elsewhere) ---
    TargetInfo info = HudTargetCache.get();
    final float target = (info != null) ? 1.0f : 0.0f;

    // Linear step toward the target each frame so it animates without timers.
    final float speed = cfg.hudAnimationSpeed / 100.0f; // tune: higher = snappier
    // The fade value moves speed per frame; at the default 22 a full fade in or out takes five
    // frames (0, 0.22, 0.44, 0.66, 0.88, 1.0).
    if (target > shown) shown = Math.min(1.0f, shown + speed);
    else if (target < shown) shown = Math.max(0.0f, shown - speed);

    if (shown < 0.01f) return;

    // Without target info the last one is drawn while fading out.
    if (info == null) info = lastInfo;
    else lastInfo = info;
    if (info == null) return;

    final float anim = easeOutCubic(shown);

    final int sw = client.method_22683().method_4486();
    final int sh = client.method_22683().method_4502();
    final int cx = sw / 2;
    final int cy = sh / 2;

    // --- Layout constants ---
    final int padding = 4;
    final int gap = 4;
    final int lineH = client.field_1772.field_2000 + 1;

    // Measure text width
    int textW = 0;
    for (class_2561 t : info.lines()) {
      textW = Math.max(textW, client.field_1772.method_27525(t));
    }

    // Height is at least 24 so the icon slot keeps a usable size; e.g. one 10px line gives
    // 8+10=18, raised to 24.
    final int infoBoxH = Math.max(padding * 2 + info.lines().size() * lineH, 24);
    // With the 24 minimum and 4px padding the slot is never below 16, the size an item icon is
    // drawn at.
    final int infoSlotSize = clampInt(infoBoxH - padding * 2, 16, 24);
    final int infoBoxW = padding + infoSlotSize + gap + textW + padding;

    // Slide to the right based on anim
    final int slide = (int) ((1.0f - anim) * cfg.hudAnimationSlide);
    final int infoX = cx + cfg.hudOffsetX + slide;
    final int infoY = cy - infoBoxH / 2 + cfg.hudOffsetY;

    // Background + border
    int bgA = clampInt((int) (cfg.hudBackgroundAlpha * anim), 0, 255);
    int borA = clampInt((int) (cfg.hudBorderAlpha * anim), 0, 255);
    // Alpha sits in the top byte; a zero RGB keeps the background black at that opacity.
    int bgCol = (bgA << 24);
    int borCol = (borA << 24) | 0x00FFFFFF;

    // Tint border when it's a redstone source
    if (info.hasPower()) {
      borCol = (borA << 24) | powerToRgb(info.power());
    }

    ctx.method_25294(infoX, infoY, infoX + infoBoxW, infoY + infoBoxH, bgCol);
    drawBorder(ctx, infoX, infoY, infoBoxW, infoBoxH, 1, borCol);

    // Render icon
    int iconX = infoX + padding;
    int iconY = infoY + (infoBoxH - infoSlotSize) / 2;
    if (cfg.show3dItem) {
      SpinningItemEntityPreview.render(ctx, client, info.stack(), iconX, iconY, iconX + infoSlotSize, iconY + infoSlotSize, anim);
    } else {
      ctx.method_51427(info.stack(), iconX, iconY);
    }

    // Render text lines
    int tx = iconX + infoSlotSize + gap;
    int ty = infoY + padding;
    int textA = clampInt((int) (255 * anim), 0, 255);
    int textCol = (textA << 24) | 0x00FFFFFF;
    for (class_2561 t : info.lines()) {
      ctx.method_51439(client.field_1772, t, tx, ty, textCol, cfg.textShadow);
      ty += lineH;
    }

    // --- Optional inventory preview (shift) ---
    if (cfg.showContainerPanelOnShift && client.field_1724.method_5715()) {
      class_2338 pos = HudTargetCache.getTargetPos();
      if (pos == null) return;

      class_2680 state = client.field_1687.method_8320(pos);
      class_2586 be = client.field_1687.method_8321(pos);
      // A block that reports comparator output counts too, so a snapshot may still be shown when
      // no live inventory is present client-side.
      boolean isContainerLike = (be instanceof class_1263) || state.method_26221();
      if (!isContainerLike) return;

      class_1799[] stacks = null;
      int slots = -1;

      if (be instanceof class_1263 inv) {
        // Capped at containerPanelMaxSlots (at most 54) so large inventories cannot grow the panel
        // without bound.
        slots = Math.min(inv.method_5439(), cfg.containerPanelMaxSlots); // cap for UI sanity
        stacks = new class_1799[slots];
        for (int i = 0; i < slots; i++) {
          class_1799 s = inv.method_5438(i);
          stacks[i] = s.method_7960() ? class_1799.field_8037 : s;
        }
      }

      // Fallback: use recent client-side snapshot
      if (stacks == null || !hasAnyNonEmpty(stacks)) {
        ContainerCache.Snapshot snap = ContainerCache.get(client.field_1687.method_27983(), pos);
        if (snap != null) {
          slots = Math.min(snap.size(), cfg.containerPanelMaxSlots);
          // The snapshot array may be shorter than slots; the panel draws empty slots past its
          // end.
          stacks = snap.stacks();
        }
      }

      // Still -1 when neither a live inventory nor a snapshot was found.
      if (slots <= 0) return; // nothing to show
      renderInventoryPanel(ctx, client, stacks, slots, infoX, infoY, infoBoxW, infoBoxH, anim, borCol);
    }
  }

  // --- Helpers ---
  private static boolean hasAnyNonEmpty(class_1799[] stacks) {
    if (stacks == null || stacks.length == 0) return false;
    for (class_1799 s : stacks) {
      if (s != null && !s.method_7960()) return true;
    }
    return false;
  }

  // Simple, fast ease function for UI
  private static float easeOutCubic(float t) {
    t = Math.max(0.0f, Math.min(1.0f, t));
    float inv = 1.0f - t;
    return 1.0f - inv * inv * inv;
  }

  private static int powerToRgb(int power) {
    // Pale at low power, pure red at full power.
    power = clampInt(power, 0, 15);
    float tt = power / 15.0f;
    int r = 255;
    int g = (int) (220 * (1.0f - tt));
    int b = (int) (220 * (1.0f - tt));
    return (r << 16) | (g << 8) | b;
  }

  private static void renderInventoryPanel(class_332 ctx, class_310 client, class_1799[] stacks, int slots,
                                          int infoX, int infoY, int infoW, int infoH, float anim, int borCol) {
    final int cols = RedcheckConfigManager.get().containerPanelColumns;
    final int slot = 18;
    final int padding = 4;

    int total = clampInt(slots, 1, 54);
    // Rows round up; e.g. with 9 columns 27 slots give 3 rows, 28 give 4.
    int rows = (total + cols - 1) / cols;
    int gridW = cols * slot;
    int gridH = rows * slot;

    int boxW = gridW + padding * 2;
    int boxH = gridH + padding * 2;

    // Centred under the info box; with 9 columns the 162px grid plus padding is 170px wide and can
    // extend left past a narrower info box.
    int x = infoX + (infoW - boxW) / 2;
    int y = infoY + infoH + 4 + (int) ((1.0f - anim) * 6.0f);

    // bg + border
    int bgA = clampInt((int) (170 * anim), 0, 255);
    int borA = clampInt((int) (220 * anim), 0, 255);
    int bgCol = (bgA << 24);
    // Reuses the info box border hue, including the power tint, with this panel's own alpha.
    int borCol2 = (borA << 24) | (borCol & 0x00FFFFFF);

    ctx.method_25294(x, y, x + boxW, y + boxH, bgCol);
    drawBorder(ctx, x, y, boxW, boxH, 1, borCol2);

    int startX = x + padding;
    int startY = y + padding;

    for (int i = 0; i < total; i++) {
      int col = i % cols;
      int row = i / cols;
      int sx = startX + col * slot;
      int sy = startY + row * slot;

      // slot bg subtle
      int slotBgA = clampInt((int) (80 * anim), 0, 255);
      int slotBgCol = (slotBgA << 24);
      ctx.method_25294(sx, sy, sx + 16, sy + 16, slotBgCol);

      class_1799 st = class_1799.field_8037;
      if (stacks != null && i < stacks.length && stacks[i] != null) st = stacks[i];
      if (st.method_7960()) continue;

      ctx.method_51427(st, sx, sy);
      ctx.method_51431(client.field_1772, st, sx, sy);
    }
  }

  private static void drawBorder(class_332 ctx, int x, int y, int w, int h, int t, int color) {
    ctx.method_25294(x, y, x + w, y + t, color);
    ctx.method_25294(x, y + h - t, x + w, y + h, color);
    ctx.method_25294(x, y, x + t, y + h, color);
    ctx.method_25294(x + w - t, y, x + w, y + h, color);
  }

  private static int clampInt(int v, int min, int max) {
    return Math.max(min, Math.min(max, v));
  }
}
