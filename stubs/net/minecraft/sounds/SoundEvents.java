// Stand-in for Minecraft (not served here): sounds.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
	public static final SoundEvent WITHER_DEATH = new SoundEvent(Identifier.fromNamespaceAndPath("minecraft", "entity.wither.death"));
}
