// Stand-in for Minecraft (not served here): a block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public record Block(String id, boolean solid) {
	public BlockState defaultBlockState() { return new BlockState(this); }
}
