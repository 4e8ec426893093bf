// Stand-in for Minecraft (not served here): a slider from 0 to 1.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public abstract class AbstractSliderButton extends AbstractWidget {
	protected double value;

	protected AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
		super(x, y, width, height, message);
		this.value = value;
	}

	protected abstract void updateMessage();
	protected abstract void applyValue();

	/**
	 * Public here; in Minecraft setValue is private.
	 */
	public void setValue(double value) {
		double old = this.value;
		this.value = Math.clamp(value, 0.0, 1.0);
		if (old != this.value) applyValue();
		updateMessage();
	}
}
