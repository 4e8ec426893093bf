/*
 * Decides whether a village is present and qualifies, using points of interest, bells, claimed
 * workstations and villager counts from the config settings. findEligible searches around the
 * player, and meetsRequirements applies the config thresholds to each candidate anchor.
 * withinVillage gives the spherical radius test used when choosing spawn positions.
 */
package net.obvetra.world;

import java.util.Optional;

import net.obvetra.config.HorsemanConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.PoiTypeTags;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

public final class HorsemanVillage {
    private HorsemanVillage() {
    }

    public static Optional<BlockPos> findEligible(ServerLevel level, BlockPos player, HorsemanConfig.Settings settings) {
        // When bells are required, meeting points of any occupancy whose block is a bell are
        // searched. Otherwise any village-tagged point must be occupied. findFirst returns
        // whichever match the stream yields first.
        return level.getPoiManager().findAll(
                type -> settings.requireBell() ? type.is(PoiTypes.MEETING) : type.is(PoiTypeTags.VILLAGE),
                anchor -> level.hasChunkAt(anchor) &&
                        (!settings.requireBell() || level.getBlockState(anchor).is(Blocks.BELL)) &&
                        meetsRequirements(level, anchor, settings),
                player,
                settings.villageRadius(),
                settings.requireBell() ? PoiManager.Occupancy.ANY : PoiManager.Occupancy.IS_OCCUPIED)
                .findFirst();
    }

    public static boolean meetsRequirements(ServerLevel level, BlockPos anchor, HorsemanConfig.Settings settings) {
        // The chunk and bell checks repeat the search filter so this public method also holds when
        // called directly with any anchor.
        if (!level.hasChunkAt(anchor)) {
            return false;
        }
        if (settings.requireBell() && !level.getBlockState(anchor).is(Blocks.BELL)) {
            return false;
        }

        int radius = settings.villageRadius();
        // At least one occupied job-site point must lie within the radius, so a village of
        // unemployed villagers fails this option.
        if (settings.requireClaimedWorkstation()) {
            if (level.getPoiManager().find(
                    type -> type.is(PoiTypeTags.ACQUIRABLE_JOB_SITE),
                    level::hasChunkAt,
                    anchor,
                    radius,
                    PoiManager.Occupancy.IS_OCCUPIED)
                    .isEmpty()) {
                return false;
            }
        }
        // A zero minimum skips the entity scan entirely.
        if (settings.minimumVillagers() == 0) {
            return true;
        }

        // The cube box is trimmed to a sphere around the anchor's centre. A radius of 32 gives
        // radiusSq 1024.
        double radiusSq = (double) radius * radius;
        return level.getEntitiesOfClass(
                Villager.class,
                new AABB(anchor).inflate(radius),
                villager -> villager.isAlive() &&
                        villager.distanceToSqr(anchor.getX() + 0.5, anchor.getY() + 0.5, anchor.getZ() + 0.5) <= radiusSq)
                .size() >= settings.minimumVillagers();
    }

    public static boolean withinVillage(BlockPos position, BlockPos anchor, HorsemanConfig.Settings settings) {
        // The radius is cast to double before multiplying, so large configured radii can't
        // overflow int. A radius of 48 allows a squared distance up to 2304.
        return position.distSqr(anchor) <= (double) settings.villageRadius() * settings.villageRadius();
    }
}
