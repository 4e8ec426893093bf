// Stand-in for Minecraft (not served here): a widget.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public abstract class AbstractWidget {
	public boolean active = true;
	public final int x, y, width, height;
	private Component message;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public Component getMessage() { return message; }
	public void setMessage(Component message) { this.message = message; }
	/**
	 * Discards the tooltip; Minecraft widgets keep it.
	 */
	public void setTooltip(Tooltip tooltip) {}
}
