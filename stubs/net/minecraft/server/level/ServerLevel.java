// Stand-in for Minecraft (not served here): a flat world.
package net.minecraft.server.level;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.village.poi.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.border.*;
import net.minecraft.world.level.entity.*;
import net.minecraft.world.level.gamerules.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final int groundHeight = 64;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final PoiManager poiManager = new PoiManager();
	private final WorldBorder worldBorder = new WorldBorder();
	private final GameRules gameRules = new GameRules();
	private final DimensionDataStorage dataStorage;
	private final RandomSource random = RandomSource.create(0);
	private Difficulty difficulty = Difficulty.NORMAL;
	private long clockTime;

	public ServerLevel(Path folder) { dataStorage = new DimensionDataStorage(folder.resolve("data")); }

	public void tick() {
		clockTime++;
		List.copyOf(entities).forEach(entity -> { if (!entity.isRemoved()) entity.tick(); });
		entities.removeIf(Entity::isRemoved);
	}

	@Override
	public ServerLevel getLevel() { return this; }

	@Override
	public boolean addFreshEntity(Entity entity) {
		if (entity instanceof ServerPlayer player && players.add(player)) entities.forEach(seen -> seen.startSeenByPlayer(player));
		players.forEach(entity::startSeenByPlayer);
		return entities.add(entity);
	}

	public List<ServerPlayer> players() { return players; }

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
		return entities.stream().filter(entity -> !entity.isRemoved() && type.isInstance(entity) && entity.getBoundingBox().intersects(box))
				.map(type::cast).filter(predicate).toList();
	}

	public <T extends Entity> boolean hasEntities(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> predicate) {
		return !getEntitiesOfClass(Entity.class, box, entity -> test.tryCast(entity) != null && predicate.test(test.tryCast(entity))).isEmpty();
	}

	public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }

	@Override
	public BlockState getBlockState(BlockPos pos) {
		// Unset positions below 64 read as stone and all others as air, whereas Minecraft reads
		// generated chunks.
		return blocks.getOrDefault(pos, (pos.getY() < groundHeight ? Blocks.STONE : Blocks.AIR).defaultBlockState());
	}

	@Override
	public FluidState getFluidState(BlockPos pos) { return new FluidState(!getBlockState(pos).is(Blocks.WATER)); }

	public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
		// Ignores the heightmap type and climbs from 64 over placed solid blocks, whereas
		// Minecraft reads the chunk's stored heightmap.
		BlockPos top = new BlockPos(pos.getX(), groundHeight, pos.getZ());
		while (getBlockState(top).isSolid()) top = new BlockPos(top.getX(), top.getY() + 1, top.getZ());
		return top;
	}

	public boolean noCollision(AABB box) {
		// Unlike Minecraft, any box reaching below 64 collides, and only placed solid blocks are
		// tested, each as a full cube.
		return box.minY() >= groundHeight && blocks.entrySet().stream().noneMatch(block -> block.getValue().isSolid()
				&& new AABB(block.getKey()).intersects(box));
	}

	public WorldBorder getWorldBorder() { return worldBorder; }
	public Difficulty getDifficulty() { return difficulty; }
	public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
	public GameRules getGameRules() { return gameRules; }
	public long getOverworldClockTime() { return clockTime; }
	public void setDayTime(long time) { clockTime = time; }
	public RandomSource getRandom() { return random; }

	public boolean hasChunk(int chunkX, int chunkZ) {
		// A chunk counts as loaded only within 8 chunks of some player, unlike Minecraft's chunk
		// loading.
		return players.stream().anyMatch(player -> Math.max(Math.abs((player.blockPosition().getX() >> 4) - chunkX),
				Math.abs((player.blockPosition().getZ() >> 4) - chunkZ)) <= 8);
	}

	public boolean hasChunkAt(BlockPos pos) { return hasChunk(pos.getX() >> 4, pos.getZ() >> 4); }
	public DimensionDataStorage getDataStorage() { return dataStorage; }

	public boolean isCloseToVillage(BlockPos pos, int sections) {
		return poiManager.find(type -> type.is(PoiTypeTags.VILLAGE), poi -> true, pos, sections * 16, PoiManager.Occupancy.IS_OCCUPIED).isPresent();
	}

	public PoiManager getPoiManager() { return poiManager; }
	public void levelEvent(int type, BlockPos pos, int data) {}
}
