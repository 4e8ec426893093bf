// Stand-in for Minecraft (not served here): an item.
package net.minecraft.world.item;

public record Item(String id) {
}
