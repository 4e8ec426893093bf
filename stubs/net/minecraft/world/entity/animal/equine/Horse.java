// Stand-in for Minecraft (not served here): a horse.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Horse extends AbstractHorse {
	public Horse(EntityType<? extends Horse> type, Level level) { super(type, level); }
}
