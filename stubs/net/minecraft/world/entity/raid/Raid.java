// Stand-in for Minecraft (not served here): a raid.
package net.minecraft.world.entity.raid;

public class Raid {
}
