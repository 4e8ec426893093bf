package net.obvetra;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.*;

import java.nio.file.*;

import net.fabricmc.loader.api.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.obvetra.client.*;
import net.obvetra.entity.*;
import org.junit.jupiter.api.*;

class ObveTraModTest extends GameTest {
	@Test
	void entrypointsLoadSettingsAndRegisterSpawnRuleRenderersAndScreen() {
		assertTrue(Files.exists(Path.of("config", "obvetra.json")));
		assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.HEADLESS_HORSEMAN, level, EntitySpawnReason.NATURAL, BELL, level.getRandom()));
		var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
		assertInstanceOf(ObveTraRenderer.class, renderers.get(ModEntities.HEADLESS_HORSEMAN));
		assertInstanceOf(HollowSteedRenderer.class, renderers.get(ModEntities.HOLLOW_STEED));
		ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).getFirst();
		assertInstanceOf(HorsemanConfigScreen.class, modMenu.getModConfigScreenFactory().create(null));
	}
}
