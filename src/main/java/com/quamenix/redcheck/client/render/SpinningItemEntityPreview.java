/*
 * Draws a spinning item into a screen rectangle by rendering one cached entity that holds the
 * given stack. render fetches the entity, or rebuilds it for the current world, swaps in the
 * stack, and builds render state at the frame's tick progress. It then derives scale, vertical
 * offset and rotation from shown01 and the player's age in ticks. reset drops the cache, and
 * getOrCreate also rebuilds it whenever the client's world object changes.
 */
package com.quamenix.redcheck.client.render;

import com.quamenix.redcheck.client.mixin.MinecraftClientAccessor;

import net.minecraft.class_10017;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_898;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.jspecify.annotations.Nullable;

/**
 * Simple cached preview ItemEntity for overlays.
 * A single ItemEntity is reused and spun via the render rotation.
 */
public final class SpinningItemEntityPreview {
	/**
	 * Shared by every call and left holding the last stack set on it.
	 */
	private static @Nullable class_1542 entity;

	private SpinningItemEntityPreview() {
	}

	public static void reset() {
		entity = null;
	}

	private static class_1542 getOrCreate(class_310 client) {
		if (client.field_1687 == null) {
			throw new IllegalStateException("World is null");
		}
		if (entity == null || entity.method_73183() != client.field_1687) {
			entity = new class_1542(client.field_1687, 0.0D, 0.0D, 0.0D, class_1799.field_8037);
			entity.method_5875(true);
			entity.method_35190();
		}
		return entity;
	}

	/**
	 * Returns without drawing when there is no world or the stack is empty, so the exception in
	 * getOrCreate is not reached from here.
	 */
	public static void render(class_332 ctx, class_310 client, class_1799 stack, int x1, int y1, int x2, int y2, float shown01) {
		if (client.field_1687 == null || stack.method_7960()) {
			return;
		}

		class_1542 e = getOrCreate(client);
		e.method_6979(stack);

		class_898 erm = ((MinecraftClientAccessor) client).redcheck$getEntityRenderManager();
		float tickProgress = client.method_61966().method_60637(false);
		class_10017 rs = erm.method_72977(e, tickProgress);
		rs.field_61820 = 0x00F000F0;

		float anim = clamp01(shown01);
		// shown01 0 gives scale 18 * 0.85 = 15.3 and a y offset of 2; shown01 1 gives scale 18 and
		// offset 0. Values outside 0..1 are clamped first.
		float popScale = 0.85f + 0.15f * anim;
		Vector3f translation = new Vector3f(0.0F, (1.0F - anim) * 2.0F, 0.0F);

		// "Item-like" tilt
		float tiltX = 0.55f;
		// The angle grows 0.08 radians per tick, about one turn every 78.5 ticks. With no player
		// only the partial tick is used, so the item barely turns.
		float rotY = (client.field_1724 != null ? (client.field_1724.field_6012 + tickProgress) : tickProgress) * 0.08f;

		Quaternionf rotation = new Quaternionf()
			.rotateX((float) Math.PI)
			.rotateX(tiltX)
			.rotateY(rotY);

		float scale = 18.0f * popScale;
		ctx.method_70856(rs, scale, translation, rotation, null, x1, y1, x2, y2);
	}

	private static float clamp01(float v) {
		if (v < 0.0F) return 0.0F;
		if (v > 1.0F) return 1.0F;
		return v;
	}
}
