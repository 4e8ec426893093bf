// Stand-in for Minecraft (not served here): a POI type.
package net.minecraft.world.entity.ai.village.poi;

import java.util.*;

public record PoiType(String name, int maxTickets) {
	public boolean is(PoiType type) { return this == type; }
	public boolean is(Set<PoiType> tag) { return tag.contains(this); }
}
