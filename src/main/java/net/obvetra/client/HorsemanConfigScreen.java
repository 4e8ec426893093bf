/*
 * Edits the horseman settings through sliders and toggles, each of which replaces the draft with a
 * new Settings built from five values. The draft is written through HorsemanConfig only when Save
 * is pressed, and Cancel discards it. When connected to a server other than an integrated one,
 * every control except Cancel is disabled and the header shows a remote notice. A failed save
 * keeps the screen open and shows an error line near the bottom.
 */
package net.obvetra.client;

import java.io.IOException;
import java.util.function.IntConsumer;

import net.obvetra.config.HorsemanConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class HorsemanConfigScreen extends Screen {
	private final Screen parent;
	private final boolean remote;

	/**
	 * Starts from the current settings. Because init builds every control from the draft, edits
	 * survive a resize or rebuild of the widgets.
	 */
	private HorsemanConfig.Settings draft = HorsemanConfig.settings();
	private Component status = Component.empty();

	public HorsemanConfigScreen(Screen parent) {
		super(text("title"));
		this.parent = parent;
		Minecraft client = Minecraft.getInstance();
		// True only when a connection exists and no integrated server is running, which means
		// playing on a dedicated server.
		this.remote = client.getConnection() != null && !client.hasSingleplayerServer();
	}

	private static Component text(String key, Object... arguments) {
		return Component.translatable("obvetra.config." + key, arguments);
	}

	private Component toggleText(String key, boolean enabled) {
		return text(key, Component.translatable(enabled ? "options.on" : "options.off"));
	}

	/**
	 * Settings is rebuilt whole, so each control's callback passes the current draft value for the
	 * other four fields and its own new value for the fifth.
	 */
	private void update(int chance, boolean workstation, boolean bell, int population, int radius) {
		draft = new HorsemanConfig.Settings(chance, workstation, bell, population, radius);
	}

	/**
	 * The slider position is (value - minimum) / (maximum - minimum), so maximum must exceed
	 * minimum. For example, radius 48 in 16..96 gives 0.4, and selected() maps 0.4 back to 16 +
	 * round(32) = 48.
	 */
	private void slider(String key, int x, int y, int width, int value, int minimum, int maximum, IntConsumer update) {
		AbstractSliderButton slider = new AbstractSliderButton(x, y, width, 20, text(key, value),
			(double) (value - minimum) / (maximum - minimum)) {
			private int selected() {
				return minimum + (int) Math.round(this.value * (maximum - minimum));
			}

			@Override
			protected void updateMessage() {
				setMessage(HorsemanConfigScreen.text(key, selected()));
			}

			@Override
			protected void applyValue() {
				update.accept(selected());
			}
		};
		slider.setTooltip(Tooltip.create(text(key + ".help")));
		// The slider is still drawn for remote players, but it cannot be moved.
		slider.active = !remote;
		addRenderableWidget(slider);
	}

	@Override
	protected void init() {
		// The width is capped at 320 with at least 10 pixels of margin on each side. On a
		// 200-pixel-wide screen the controls are 180 wide at x 10.
		int width = Math.min(320, this.width - 20);
		int x = (this.width - width) / 2;
		int y = 54;

		slider("chance", x, y, width, draft.fullMoonChancePercent(), 0, 100,
			value -> update(value, draft.requireClaimedWorkstation(), draft.requireBell(),
				draft.minimumVillagers(), draft.villageRadius()));

		Button workstation = Button.builder(toggleText("workstation", draft.requireClaimedWorkstation()), button -> {
			update(draft.fullMoonChancePercent(), !draft.requireClaimedWorkstation(), draft.requireBell(),
				draft.minimumVillagers(), draft.villageRadius());
			// The label is refreshed after update so it shows the toggled draft value, not the old
			// one.
			button.setMessage(toggleText("workstation", draft.requireClaimedWorkstation()));
		}).bounds(x, y + 24, width, 20).tooltip(Tooltip.create(text("workstation.help"))).build();
		workstation.active = !remote;
		addRenderableWidget(workstation);

		Button bell = Button.builder(toggleText("bell", draft.requireBell()), button -> {
			update(draft.fullMoonChancePercent(), draft.requireClaimedWorkstation(), !draft.requireBell(),
				draft.minimumVillagers(), draft.villageRadius());
			button.setMessage(toggleText("bell", draft.requireBell()));
		}).bounds(x, y + 48, width, 20).tooltip(Tooltip.create(text("bell.help"))).build();
		bell.active = !remote;
		addRenderableWidget(bell);

		slider("population", x, y + 72, width, draft.minimumVillagers(), 0, 64,
			value -> update(draft.fullMoonChancePercent(), draft.requireClaimedWorkstation(), draft.requireBell(),
				value, draft.villageRadius()));
		slider("radius", x, y + 96, width, draft.villageRadius(), 16, 96,
			value -> update(draft.fullMoonChancePercent(), draft.requireClaimedWorkstation(), draft.requireBell(),
				draft.minimumVillagers(), value));

		Button reset = Button.builder(text("reset"), button -> {
			// Resets only the draft and does not save it. rebuildWidgets re-runs init, so every
			// control then shows the default values.
			draft = HorsemanConfig.DEFAULTS;
			status = Component.empty();
			rebuildWidgets();
		}).bounds(x, y + 120, width, 20).build();
		reset.active = !remote;
		addRenderableWidget(reset);

		Button save = Button.builder(text("save"), button -> {
			try {
				// The screen closes only after a successful write. On IOException the draft is
				// kept and the failure text appears.
				HorsemanConfig.save(draft);
				onClose();
			} catch (IOException exception) {
				status = text("failed");
			}
		}).bounds(x, this.height - 30, width / 2 - 2, 20).build();
		save.active = !remote;
		addRenderableWidget(save);

		addRenderableWidget(Button.builder(Component.translatable("gui.cancel"), button -> onClose())
			.bounds(x + width / 2 + 2, this.height - 30, width / 2 - 2, 20).build());
	}

	@Override
	public void onClose() {
		// Returns to the screen that opened this one, with no save.
		minecraft.gui.setScreen(parent);
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float deltaTicks) {
		super.extractRenderState(graphics, mouseX, mouseY, deltaTicks);
		graphics.centeredText(font, title, width / 2, 12, 0xFFFFFFFF);
		// Header lines: the title, then the remote or local notice. The status line above the
		// bottom buttons stays empty until a save fails.
		graphics.centeredText(font, text(remote ? "remote" : "local"), width / 2, 34, 0xFFBBBBBB);
		graphics.centeredText(font, status, width / 2, height - 43, 0xFFFF6666);
	}
}
