// Stand-in for Minecraft (not served here): a level accessor.
package net.minecraft.world.level;

import net.minecraft.world.entity.*;

public interface LevelAccessor {
	boolean addFreshEntity(Entity entity);
}
