// Stand-in for Minecraft (not served here): a button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public class Button extends AbstractWidget {
	private final OnPress onPress;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
	/**
	 * Checks active here; Minecraft checks it when handling clicks, not in onPress.
	 */
	public void onPress() { if (active) onPress.onPress(this); }

	public interface OnPress {
		void onPress(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private int[] bounds = {0, 0, 150, 20};
		private Tooltip tooltip;

		private Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Builder bounds(int x, int y, int width, int height) {
			bounds = new int[] {x, y, width, height};
			return this;
		}

		public Builder tooltip(Tooltip tooltip) {
			this.tooltip = tooltip;
			return this;
		}

		public Button build() {
			Button button = new Button(bounds[0], bounds[1], bounds[2], bounds[3], message, onPress);
			button.setTooltip(tooltip);
			return button;
		}
	}
}
