// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

/**
 * Empty here; the game's block entity holds its type, position and state.
 */
public class class_2586 {
}
