// Stand-in for Minecraft (not served here): points of interest.
package net.minecraft.world.entity.ai.village.poi;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import net.minecraft.core.*;

/**
 * Tracks points of interest in maps, with no chunk sections and no HAS_SPACE occupancy as in
 * Minecraft.
 */
public class PoiManager {
	private final Map<BlockPos, PoiType> types = new LinkedHashMap<>();
	private final Map<BlockPos, Integer> taken = new HashMap<>();
	public enum Occupancy { IS_OCCUPIED, ANY }
	public void add(BlockPos pos, PoiType type) { types.put(pos, type); }

	public void take(BlockPos pos) { if (taken.getOrDefault(pos, 0) < types.get(pos).maxTickets()) taken.merge(pos, 1, Integer::sum); }

	public void release(BlockPos pos) { taken.computeIfPresent(pos, (at, tickets) -> tickets > 1 ? tickets - 1 : null); }

	public Stream<BlockPos> findAll(Predicate<PoiType> typePredicate, Predicate<BlockPos> posPredicate, BlockPos pos, int radius,
			Occupancy occupancy) {
		return types.keySet().stream().filter(poi -> typePredicate.test(types.get(poi)) && poi.distSqr(pos) <= (double) radius * radius
				&& (occupancy == Occupancy.ANY || taken.containsKey(poi)) && posPredicate.test(poi));
	}

	public Optional<BlockPos> find(Predicate<PoiType> typePredicate, Predicate<BlockPos> posPredicate, BlockPos pos, int radius,
			Occupancy occupancy) {
		return findAll(typePredicate, posPredicate, pos, radius, occupancy).findFirst();
	}
}
