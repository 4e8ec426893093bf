// Stand-in for Minecraft (not served here): records the texts a screen draws.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.*;

public class GuiGraphicsExtractor {
	public final List<Text> texts = new ArrayList<>();

	public record Text(String text, int x, int y, int color) {
	}


	public void centeredText(Font font, Component text, int x, int y, int color) {
		texts.add(new Text(text.getString(), x, y, color));
	}
}
