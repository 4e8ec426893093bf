// Stand-in for Minecraft (not served here): a damage source.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public record DamageSource(Entity getEntity) {
}
