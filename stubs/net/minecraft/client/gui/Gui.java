// Stand-in for Minecraft (not served here): the current screen.
package net.minecraft.client.gui;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;

public class Gui {
	private final Minecraft minecraft;
	public Screen screen;
	public Gui(Minecraft minecraft) { this.minecraft = minecraft; }

	public void setScreen(Screen screen) {
		// Always 427 by 240.
		if (screen != null) screen.init(minecraft, 427, 240);
		this.screen = screen;
	}
}
