/*
 * Spawns the horseman only through a timed full-moon event near villages and blocks natural
 * spawning entirely. Every 100 server ticks the overworld is checked for a full-moon night,
 * difficulty and mob game rules. Players are then scanned for one near an eligible village that
 * has no living horseman. The first such player consumes the cycle in HorsemanEventData, and a
 * percentage roll decides whether up to 32 random surface positions around them are tried.
 */
package net.obvetra.world;

import java.util.Optional;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.obvetra.config.HorsemanConfig;
import net.obvetra.entity.ObveTraEntity;
import net.obvetra.entity.ModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public final class HorsemanSpawns {
    /**
     * Half-width of the cube searched for an existing horseman, so the box spans 192 blocks on
     * each axis.
     */
    private static final double VILLAGE_HORSEMAN_RADIUS = 96.0;
    private static final int EVENT_CHECK_INTERVAL_TICKS = 100;
    private static final int EVENT_SPAWN_ATTEMPTS = 32;
    private static final int EVENT_MIN_SPAWN_DISTANCE = 24;
    private static final int EVENT_SPAWN_DISTANCE_RANGE = 32;
    private static final long DAY_LENGTH = 24000L;
    private static final long FULL_MOON_PHASE = 0L;

    private HorsemanSpawns() {
    }

    public static void register() {
        SpawnPlacements.register(
                ModEntities.HEADLESS_HORSEMAN,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                HorsemanSpawns::checkHorsemanSpawnRules);

        // Only the overworld is ever checked, whatever dimension the players are in.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (server.getTickCount() % EVENT_CHECK_INTERVAL_TICKS == 0) {
                tickFullMoonEvent(server.overworld());
            }
        });
    }

    public static boolean checkHorsemanSpawnRules(
            EntityType<ObveTraEntity> type,
            LevelAccessor level,
            EntitySpawnReason reason,
            BlockPos pos,
            RandomSource random) {
        // Natural spawning is always refused; the horseman only appears through the full moon event.
        return false;
    }

    static void tickFullMoonEvent(ServerLevel level) {
        HorsemanConfig.Settings settings = HorsemanConfig.settings();
        if (settings.fullMoonChancePercent() == 0 ||
                !isFullMoonNight(level) ||
                level.getDifficulty() == Difficulty.PEACEFUL ||
                !level.getGameRules().get(GameRules.SPAWN_MOBS) ||
                !level.getGameRules().get(GameRules.SPAWN_MONSTERS)) {
            return;
        }

        long cycle = fullMoonCycle(level);
        HorsemanEventData data = level.getDataStorage().computeIfAbsent(HorsemanEventData.TYPE);
        // Equal cycles return here, so once a cycle is consumed nothing more happens until the
        // next full moon.
        if (cycle <= data.cycle()) {
            return;
        }

        // Players who don't qualify don't consume the cycle, so the check repeats every 100 ticks
        // for the rest of the night.
        for (ServerPlayer player : level.players()) {
            BlockPos origin = player.blockPosition();
            if (!player.isAlive() || player.isSpectator() || player.isCreative() ||
                    !level.isCloseToVillage(origin, 3) || hasHorsemanForVillage(level, origin)) {
                continue;
            }

            Optional<BlockPos> maybeVillage = HorsemanVillage.findEligible(level, origin, settings);
            if (maybeVillage.isEmpty() || hasHorsemanForVillage(level, maybeVillage.get())) {
                continue;
            }

            // The cycle is consumed before the chance roll. A failed roll, or a spawn that finds
            // no valid spot, still uses up the whole full moon, and the return ends the scan after
            // the first qualifying player.
            data.consume(cycle);
            if (level.getRandom().nextInt(100) < settings.fullMoonChancePercent()) {
                trySpawnEventHorseman(level, player, origin, maybeVillage.get(), settings);
            }
            return;
        }
    }

    private static boolean trySpawnEventHorseman(
            ServerLevel level,
            ServerPlayer player,
            BlockPos origin,
            BlockPos village,
            HorsemanConfig.Settings settings) {
        RandomSource random = level.getRandom();
        // Halving the village radius keeps the inner ring inside small villages. With
        // villageRadius 32, minimumDistance is 16 and distance falls in 16..47.
        int minimumDistance = Math.min(EVENT_MIN_SPAWN_DISTANCE, settings.villageRadius() / 2);
        for (int i = 0; i < EVENT_SPAWN_ATTEMPTS; i++) {
            double angle = random.nextDouble() * Math.PI * 2.0;
            int distance = minimumDistance + random.nextInt(EVENT_SPAWN_DISTANCE_RANGE);
            int x = origin.getX() + (int) Math.round(Math.cos(angle) * distance);
            int z = origin.getZ() + (int) Math.round(Math.sin(angle) * distance);
            // Shifting by 4 turns block coordinates into chunk coordinates, so attempts landing in
            // unloaded chunks are skipped without loading them.
            if (!level.hasChunk(x >> 4, z >> 4)) {
                continue;
            }

            // The heightmap lookup replaces the player's Y with the top motion-blocking, non-leaf
            // block in that column.
            BlockPos surface = level.getHeightmapPos(
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    new BlockPos(x, origin.getY(), z));
            if (isEventSpawnPosition(level, surface, village, settings)) {
                // LevelEvent 1023 plays the vanilla wither spawn sound.
                ObveTraEntity horseman = ModEntities.HEADLESS_HORSEMAN.spawn(
                        level,
                        surface,
                        EntitySpawnReason.TRIGGERED);
                if (horseman != null) {
                    level.levelEvent(LevelEvent.SOUND_WITHER_BOSS_SPAWN, surface, 0);
                    player.sendOverlayMessage(Component.translatable("entity.obvetra.headless_horseman"));
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isEventSpawnPosition(
            ServerLevel level,
            BlockPos pos,
            BlockPos village,
            HorsemanConfig.Settings settings) {
        // The box is 1.6 blocks wide, centred on the block, and 3.5 tall, so the mount and rider
        // need open space above the surface.
        AABB spawnBox = new AABB(
                pos.getX() - 0.3,
                pos.getY(),
                pos.getZ() - 0.3,
                pos.getX() + 1.3,
                pos.getY() + 3.5,
                pos.getZ() + 1.3);
        // Every condition must hold: inside the village sphere, still close to a village, no
        // horseman there already, solid ground, within the world border, no fluid and no
        // collision.
        return HorsemanVillage.withinVillage(pos, village, settings) &&
                level.isCloseToVillage(pos, 3) &&
                !hasHorsemanForVillage(level, pos) &&
                level.getBlockState(pos.below()).isSolid() &&
                level.getWorldBorder().isWithinBounds(pos) &&
                level.getFluidState(pos).isEmpty() &&
                level.noCollision(spawnBox);
    }

    /**
     * Each cycle is 8 days. A clock time of 200,000 is day 8, which is cycle 1.
     */
    private static long fullMoonCycle(ServerLevel level) {
        return level.getOverworldClockTime() / DAY_LENGTH / 8;
    }

    private static boolean isFullMoonNight(ServerLevel level) {
        long clockTime = level.getOverworldClockTime();
        long timeOfDay = clockTime % DAY_LENGTH;
        // Phase 0 is treated as the full moon. At clock time 205,000 the day is 8, so the phase is
        // 0 and the time of day is 13,000, which counts as a full-moon night.
        long moonPhase = (clockTime / DAY_LENGTH) % 8;
        return timeOfDay >= 13_000 && timeOfDay <= 23_000 && moonPhase == FULL_MOON_PHASE;
    }

    private static boolean hasHorsemanForVillage(ServerLevel level, BlockPos pos) {
        // Only living horsemen that are themselves close to a village count, so one that wanders
        // away no longer blocks a new event.
        return level.hasEntities(
                EntityTypeTest.forClass(ObveTraEntity.class),
                new AABB(pos).inflate(VILLAGE_HORSEMAN_RADIUS),
                horseman -> horseman.isAlive() && level.isCloseToVillage(horseman.blockPosition(), 3));
    }
}
