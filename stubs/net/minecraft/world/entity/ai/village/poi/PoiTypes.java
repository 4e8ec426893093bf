// Stand-in for Minecraft (not served here): POI types.
package net.minecraft.world.entity.ai.village.poi;

public final class PoiTypes {
	public static final PoiType MEETING = new PoiType("meeting", 32);
	public static final PoiType HOME = new PoiType("home", 1);
	public static final PoiType ARMORER = new PoiType("armorer", 1);
}
