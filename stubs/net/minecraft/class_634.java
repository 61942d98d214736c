// Stand-in for Minecraft's ClientPlayNetworkHandler: the connection handed to join and disconnect listeners.
package net.minecraft;

public class class_634 {
}
