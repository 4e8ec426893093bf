// Stand-in for Minecraft (not served here): a block state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public record BlockState(Block block) {
	public boolean is(Block other) { return block == other; }
	public boolean isSolid() { return block.solid(); }
}
