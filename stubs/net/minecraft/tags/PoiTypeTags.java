// Stand-in for Minecraft (not served here): POI type tags.
package net.minecraft.tags;

import java.util.*;

import net.minecraft.world.entity.ai.village.poi.*;

public final class PoiTypeTags {
	public static final Set<PoiType> ACQUIRABLE_JOB_SITE = Set.of(PoiTypes.ARMORER);
	public static final Set<PoiType> VILLAGE = Set.of(PoiTypes.MEETING, PoiTypes.HOME, PoiTypes.ARMORER);
}
