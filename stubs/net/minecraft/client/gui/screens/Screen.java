// Stand-in for Minecraft (not served here): a screen and its widgets.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
	protected final Component title;
	public int width;
	public int height;
	protected Minecraft minecraft;
	protected Font font;
	private final List<AbstractWidget> children = new ArrayList<>();
	protected Screen(Component title) { this.title = title; }

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		rebuildWidgets();
	}

	protected void init() {
	}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		children.add(widget);
		return widget;
	}

	public List<AbstractWidget> children() { return children; }

	protected void rebuildWidgets() {
		children.clear();
		init();
	}

	public void onClose() { minecraft.gui.setScreen(null); }

	/**
	 * Records each widget's label as centred text, grey when inactive; Minecraft renders the
	 * widgets themselves.
	 */
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float deltaTicks) {
		for (AbstractWidget widget : children) {
			graphics.centeredText(font, widget.getMessage(), widget.x + widget.width / 2,
					widget.y + (widget.height - 8) / 2, widget.active ? 0xFFFFFFFF : 0xFFA0A0A0);
		}
	}
}
