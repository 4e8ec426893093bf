// Stand-in for Minecraft (not served here): a data component type.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
