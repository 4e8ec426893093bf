// Stand-in for Minecraft (not served here): points of interest.
package net.minecraft.world.entity.ai.village.poi;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import net.minecraft.core.*;

public class PoiManager {
	private final Map<BlockPos, PoiType> types = new LinkedHashMap<>();
	private final Map<BlockPos, Integer> taken = new HashMap<>();
	public enum Occupancy { HAS_SPACE, IS_OCCUPIED, ANY }
	public void add(BlockPos pos, PoiType type) { types.put(pos, type); }

	public boolean take(BlockPos pos) {
		if (!types.containsKey(pos) || taken.getOrDefault(pos, 0) >= types.get(pos).maxTickets()) return false;
		taken.merge(pos, 1, Integer::sum);
		return true;
	}

	public void release(BlockPos pos) { taken.computeIfPresent(pos, (at, tickets) -> tickets > 1 ? tickets - 1 : null); }

	public Stream<BlockPos> findAll(Predicate<PoiType> typePredicate, Predicate<BlockPos> posPredicate, BlockPos pos, int radius,
			Occupancy occupancy) {
		return types.entrySet().stream().filter(poi -> {
			int tickets = taken.getOrDefault(poi.getKey(), 0);
			return typePredicate.test(poi.getValue()) && poi.getKey().distSqr(pos) <= (double) radius * radius && switch (occupancy) {
				case HAS_SPACE -> tickets < poi.getValue().maxTickets();
				case IS_OCCUPIED -> tickets > 0;
				case ANY -> true;
			} && posPredicate.test(poi.getKey());
		}).map(Map.Entry::getKey);
	}

	public Optional<BlockPos> find(Predicate<PoiType> typePredicate, Predicate<BlockPos> posPredicate, BlockPos pos, int radius,
			Occupancy occupancy) {
		return findAll(typePredicate, posPredicate, pos, radius, occupancy).findFirst();
	}
}
