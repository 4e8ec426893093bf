// Stand-in for Minecraft (not served here): an attribute.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id) {
}
