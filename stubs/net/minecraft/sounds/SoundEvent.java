// Stand-in for Minecraft (not served here): a sound.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public record SoundEvent(Identifier location) {
}
