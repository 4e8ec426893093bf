// Stand-in for Minecraft (not served here): sounds.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public final class SoundEvents {
	public static final Identifier WITHER_DEATH = Identifier.fromNamespaceAndPath("minecraft", "entity.wither.death");
}
