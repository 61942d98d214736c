/*
 * Generates a getter for the client's field_1731 entity render manager, reached by casting the
 * client to this interface.
 */
package com.quamenix.redcheck.client.mixin;

import net.minecraft.class_310;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_310.class)
public interface MinecraftClientAccessor {
  @Accessor("field_1731")
  class_898 redcheck$getEntityRenderManager();
}
