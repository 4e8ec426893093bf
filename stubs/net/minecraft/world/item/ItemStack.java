// Stand-in for Minecraft (not served here): an item stack.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;

/**
 * Stacks here have no count, so only air makes one empty.
 */
public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR);
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	public ItemStack(Item item) { this.item = item; }
	public Item getItem() { return item; }
	public boolean is(Item item) { return this.item == item; }
	public boolean isEmpty() { return item == Items.AIR; }
	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

	public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
}
