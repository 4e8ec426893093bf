// Stand-in for Minecraft (not served here): starts the game and the mod in a flat world.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.*;

import java.nio.file.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.loader.api.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.village.poi.*;
import net.minecraft.world.entity.animal.equine.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public final class Main {
	private static boolean loaded;

	/**
	 * Not in Minecraft's Main; runs every main entrypoint, then every client one, once per JVM.
	 */
	public static synchronized void loadMods() {
		if (loaded) return;
		loaded = true;
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	/**
	 * Not in Minecraft's Main; builds a bell, a claimed armorer workstation, five villagers and a
	 * player, then sets day time 13000.
	 */
	public static ServerPlayer village(MinecraftServer server, BlockPos bell) {
		ServerLevel level = server.overworld();
		level.setBlockAndUpdate(bell, Blocks.BELL.defaultBlockState());
		level.getPoiManager().add(bell, PoiTypes.MEETING);
		BlockPos workstation = new BlockPos(bell.getX() + 4, bell.getY(), bell.getZ() + 4);
		level.getPoiManager().add(workstation, PoiTypes.ARMORER);
		level.getPoiManager().take(workstation);
		for (int i = 0; i < 5; i++) EntityType.VILLAGER.spawn(level, new BlockPos(bell.getX() + i * 2 - 4, bell.getY(), bell.getZ() - 5), EntitySpawnReason.COMMAND);
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(bell.getX() + 0.5, bell.getY(), bell.getZ() + 2.5);
		level.addFreshEntity(player);
		level.setDayTime(13000);
		return player;
	}

	/**
	 * Minecraft's Main.main parses launch options and starts the client; this one runs a scripted
	 * horseman visit and prints what happened.
	 */
	public static void main(String[] args) throws Exception {
		loadMods();
		EntityRendererRegistry.createEntityRenderers(new EntityRendererProvider.Context());
		MinecraftServer server = new MinecraftServer(Files.createTempDirectory("world"));
		ServerLevel level = server.overworld();
		ServerPlayer player = village(server, new BlockPos(0, 64, 0));
		LivingEntity horseman = null;
		while (horseman == null && server.getTickCount() < 400) {
			server.tickServer();
			horseman = level.getEntitiesOfClass(LivingEntity.class, new AABB(player.blockPosition()).inflate(128), LivingEntity::isPassenger).stream().findAny().orElse(null);
		}
		if (horseman == null) System.out.println("No horseman came in " + server.getTickCount() + " ticks");
		else {
			AbstractHorse steed = (AbstractHorse) horseman.getVehicle();
			System.out.println(horseman.getCustomName().getString() + " came to " + horseman.position() + ", riding " + steed.getCustomName().getString());
			System.out.println("Overlay message: " + player.overlayMessage.getString());
			player.bossBars.forEach(bar -> System.out.println("Boss bar: " + bar.getName().getString() + ", " + bar.getProgress()));
			horseman.hurtServer(level, new DamageSource(player), 1000);
			for (ItemEntity drop : level.getEntitiesOfClass(ItemEntity.class, new AABB(horseman.blockPosition()), item -> true)) {
				var book = drop.getItem().get(DataComponents.WRITTEN_BOOK_CONTENT);
				System.out.println("Dropped: " + drop.getItem().getItem().id() + (book == null ? "" : " " + book.title().raw()));
			}
			System.out.println("The steed is the player's: " + (steed.getOwner() == player));
		}
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.singleplayerServer = server;
		minecraft.connection = new ClientPacketListener();
		for (ModMenuApi modMenu : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
			minecraft.gui.setScreen(modMenu.getModConfigScreenFactory().create(null));
			GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
			minecraft.gui.screen.extractRenderState(graphics, 0, 0, 0);
			graphics.texts.forEach(text -> System.out.println("Screen: " + text.text()));
		}
	}
}
