// Stand-in for Minecraft (not served here): items.
package net.minecraft.world.item;

/**
 * Items here are bare ids, not registered.
 */
public final class Items {
	public static final Item AIR = new Item("minecraft:air");
	public static final Item IRON_SWORD = new Item("minecraft:iron_sword");
	public static final Item JACK_O_LANTERN = new Item("minecraft:jack_o_lantern");
	public static final Item SADDLE = new Item("minecraft:saddle");
	public static final Item WRITTEN_BOOK = new Item("minecraft:written_book");
}
