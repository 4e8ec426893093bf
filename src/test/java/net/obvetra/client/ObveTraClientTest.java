/*
 * Exercises the client side against the stubs. The renderer test passes itself as the submit
 * collector, so each model and item draw becomes a string in drawn and can be compared in order.
 * The screen tests open the settings screen through the Mod Menu factory and find widgets by the
 * start of their label. They check the settings file, the live settings and the drawn texts.
 */
package net.obvetra.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;

import java.nio.file.*;
import java.util.*;

import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.model.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.obvetra.*;
import net.obvetra.config.*;
import net.obvetra.entity.*;
import org.junit.jupiter.api.*;

class ObveTraClientTest extends GameTest implements SubmitNodeCollector {
	private final List<String> drawn = new ArrayList<>();

	@Override
	public void submitModel(EntityModel<?> model, PoseStack poseStack, RenderType renderType, int packedLight) {
		// Records the render type's name and texture, so each model draw shows which texture it
		// used.
		drawn.add(renderType.name() + " " + renderType.texture());
	}

	@Override
	public void submitItem(PoseStack poseStack, ItemStack item, ItemDisplayContext displayContext, int packedLight) {
		drawn.add(item.getItem().id() + " " + displayContext + " " + Integer.toHexString(packedLight));
	}

	@Test
	void renderersDrawTheHorsemanAndTheSteed() {
		spawnHorseman();
		var renderers = EntityRendererRegistry.createEntityRenderers(new EntityRendererProvider.Context());
		ObveTraRenderer renderer = (ObveTraRenderer) renderers.get(ModEntities.HEADLESS_HORSEMAN);
		renderer.submit(horseman, new PoseStack(), this, 0xA000A0);
		// The sword is expected with the light passed in, a000a0, while the lantern is expected at
		// f000f0.
		assertEquals(List.of("entity_cutout_no_cull obvetra:textures/entity/horseman_materials.png",
			"minecraft:iron_sword THIRD_PERSON_RIGHT_HAND a000a0", "minecraft:jack_o_lantern NONE f000f0"), drawn);
		assertFalse(renderer.getModel().getHead().visible || renderer.getModel().getHat().visible);
		assertEquals(-1.2F, renderer.getModel().root().getChild("left_arm").xRot);
		// An item in the off hand is expected to be drawn last, in the left hand, with the light
		// passed in.
		horseman.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.SADDLE));
		renderer.submit(horseman, new PoseStack(), this, 0xA000A0);
		assertEquals("minecraft:saddle THIRD_PERSON_LEFT_HAND a000a0", drawn.getLast());
		((HollowSteedRenderer) renderers.get(ModEntities.HOLLOW_STEED)).submit(steed, new PoseStack(), this, 0xA000A0);
		assertEquals("eyes obvetra:textures/entity/hollow_steed_eyes.png", drawn.getLast());
	}

	private final Minecraft minecraft = Minecraft.getInstance();
	private final Screen parent = new Screen(Component.literal("Mods")) {
	};

	/**
	 * Each test starts with the defaults saved and a null connection; the remote test replaces the
	 * connection before it reopens the screen.
	 */
	@BeforeEach
	void open() throws Exception {
		HorsemanConfig.save(HorsemanConfig.DEFAULTS);
		minecraft.connection = null;
		minecraft.gui.setScreen(new HorsemanModMenu().getModConfigScreenFactory().create(parent));
	}

	private AbstractWidget control(String text) {
		// Takes the first widget whose label starts with text, so a label may carry more after the
		// name; if none matches, orElseThrow fails the test.
		return minecraft.gui.screen.children().stream().filter(widget -> widget.getMessage().getString().startsWith(text)).findFirst().orElseThrow();
	}

	/**
	 * The cast fails for a widget that is not a Button, such as a slider.
	 */
	private void press(String text) {
		((Button) control(text)).onPress();
	}

	private List<String> drawnTexts() {
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		minecraft.gui.screen.extractRenderState(graphics, 0, 0, 0);
		return graphics.texts.stream().map(GuiGraphicsExtractor.Text::text).toList();
	}

	@Test
	void saveWritesTheDraftOrShowsTheFailure() throws Exception {
		((AbstractSliderButton) control("Full moon chance")).setValue(1.0);
		press("Require bell");
		// A plain file now stands where the config folder was, so the first Save cannot write the
		// settings file and must show the failure.
		Files.delete(SETTINGS);
		Files.delete(SETTINGS.getParent());
		Files.writeString(SETTINGS.getParent(), "");
		press("Save");
		Files.delete(SETTINGS.getParent());
		assertTrue(drawnTexts().contains("Could not save the settings"));
		press("Save");
		HorsemanConfig.Settings saved = new HorsemanConfig.Settings(100, true, false, 5, 48);
		assertEquals(List.of(saved, saved), List.of(HorsemanConfig.parse(Files.readString(SETTINGS)), HorsemanConfig.settings()));
		assertSame(parent, minecraft.gui.screen);
	}

	@Test
	void resetAndCancelAndARemoteScreen() throws Exception {
		List<String> defaults = drawnTexts();
		((AbstractSliderButton) control("Village radius")).setValue(0.0);
		press("Require claimed workstation");
		press("Reset");
		assertEquals(defaults, drawnTexts());
		((AbstractSliderButton) control("Full moon chance")).setValue(1.0);
		// Cancel must drop the chance draft: the file keeps the defaults and the parent screen
		// comes back.
		press("gui.cancel");
		assertEquals(HorsemanConfig.DEFAULTS, HorsemanConfig.parse(Files.readString(SETTINGS)));
		assertSame(parent, minecraft.gui.screen);
		// With a connection set and no singleplayer server, the screen is expected to leave only
		// Cancel active and to show that the server sets the values.
		minecraft.connection = new ClientPacketListener();
		minecraft.gui.setScreen(new HorsemanConfigScreen(parent));
		assertEquals(List.of("gui.cancel"), minecraft.gui.screen.children().stream().filter(widget -> widget.active)
			.map(widget -> widget.getMessage().getString()).toList());
		assertTrue(drawnTexts().contains("Set by the server"));
	}
}
