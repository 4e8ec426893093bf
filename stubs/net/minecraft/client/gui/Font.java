// Stand-in for Minecraft (not served here): the GUI font.
package net.minecraft.client.gui;

public class Font {
}
