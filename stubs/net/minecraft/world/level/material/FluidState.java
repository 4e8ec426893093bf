// Stand-in for Minecraft (not served here): a fluid state.
package net.minecraft.world.level.material;

public record FluidState(boolean isEmpty) {
}
