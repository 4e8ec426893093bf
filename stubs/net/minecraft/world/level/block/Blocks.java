// Stand-in for Minecraft (not served here): blocks.
package net.minecraft.world.level.block;

/**
 * Blocks hold only id and solidity.
 */
public final class Blocks {
	public static final Block AIR = new Block("minecraft:air", false);
	public static final Block STONE = new Block("minecraft:stone", true);
	public static final Block WATER = new Block("minecraft:water", false);
	public static final Block BELL = new Block("minecraft:bell", false);
}
