// Stand-in for Minecraft (not served here): a level.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public abstract class Level implements LevelAccessor {
	public boolean isClientSide() { return false; }
	public abstract BlockState getBlockState(BlockPos pos);
	public abstract FluidState getFluidState(BlockPos pos);
}
