// Stand-in for Minecraft (not served here): the current screen.
package net.minecraft.client.gui;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;

public class Gui {
	private static final int GUI_WIDTH = 427;
	private static final int GUI_HEIGHT = 240;
	private final Minecraft minecraft;
	public Screen screen;
	public Gui(Minecraft minecraft) { this.minecraft = minecraft; }

	public void setScreen(Screen screen) {
		if (screen != null) screen.init(minecraft, GUI_WIDTH, GUI_HEIGHT);
		this.screen = screen;
	}
}
