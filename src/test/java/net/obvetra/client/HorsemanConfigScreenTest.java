package net.obvetra.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.network.chat.*;
import net.obvetra.config.*;
import org.junit.jupiter.api.*;

class HorsemanConfigScreenTest {
	private static final Path FILE = Path.of("config", "obvetra.json");
	private final Minecraft minecraft = Minecraft.getInstance();
	private final Screen parent = new Screen(Component.literal("Mods")) {
	};

	@BeforeEach
	void open() throws Exception {
		HorsemanConfig.save(HorsemanConfig.DEFAULTS);
		minecraft.connection = null;
		minecraft.gui.setScreen(new HorsemanModMenu().getModConfigScreenFactory().create(parent));
	}

	private AbstractWidget control(String text) {
		return minecraft.gui.screen.children().stream().filter(widget -> widget.getMessage().getString().startsWith(text)).findFirst().orElseThrow();
	}

	private List<String> drawnTexts() {
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		minecraft.gui.screen.extractRenderState(graphics, 0, 0, 0);
		return graphics.texts().stream().map(GuiGraphicsExtractor.Text::text).toList();
	}

	@Test
	void saveWritesTheEditedDraftAndShowsTheParent() throws Exception {
		assertTrue(drawnTexts().contains("Headless Horseman Settings"));
		((AbstractSliderButton) control("Full moon chance")).setValue(1.0);
		((Button) control("Require bell")).onPress();
		((Button) control("Save")).onPress();
		HorsemanConfig.Settings saved = new HorsemanConfig.Settings(100, true, false, 5, 48);
		assertEquals(List.of(saved, saved), List.of(HorsemanConfig.parse(Files.readString(FILE)), HorsemanConfig.settings()));
		assertSame(parent, minecraft.gui.screen);
	}

	@Test
	void resetShowsTheDefaultsAndCancelWritesNothing() throws Exception {
		List<String> defaults = drawnTexts();
		((AbstractSliderButton) control("Village radius")).setValue(0.0);
		((Button) control("Require claimed workstation")).onPress();
		((Button) control("Reset")).onPress();
		assertEquals(defaults, drawnTexts());
		((AbstractSliderButton) control("Full moon chance")).setValue(1.0);
		((Button) control("gui.cancel")).onPress();
		assertEquals(HorsemanConfig.DEFAULTS, HorsemanConfig.parse(Files.readString(FILE)));
		assertSame(parent, minecraft.gui.screen);
	}

	@Test
	void remoteSettingsLeaveOnlyCancelActive() {
		minecraft.connection = new ClientPacketListener();
		minecraft.gui.setScreen(new HorsemanConfigScreen(parent));
		assertEquals(List.of("gui.cancel"), minecraft.gui.screen.children().stream().filter(widget -> widget.active)
			.map(widget -> widget.getMessage().getString()).toList());
		assertTrue(drawnTexts().contains("Set by the server; they cannot be changed here"));
	}

	@Test
	void failedSaveShowsTheFailedLineAndStays() throws Exception {
		Files.delete(FILE);
		Files.delete(FILE.getParent());
		Files.writeString(FILE.getParent(), "");
		try {
			((Button) control("Save")).onPress();
			assertTrue(drawnTexts().contains("Could not save the settings file"));
			assertInstanceOf(HorsemanConfigScreen.class, minecraft.gui.screen);
		} finally {
			Files.delete(FILE.getParent());
		}
	}
}
