// Stand-in for Minecraft's TextRenderer: 9 pixels high, 6 wide per character.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_27525(class_5348 text) {
        // Every character is 6 wide, unlike the game, whose glyph widths vary.
        return text.getString().length() * 6;
    }
}
