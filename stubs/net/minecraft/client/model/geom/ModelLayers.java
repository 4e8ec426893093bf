// Stand-in for Minecraft (not served here): the game's model layers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public final class ModelLayers {
	public static final ModelLayerLocation HORSE = new ModelLayerLocation(Identifier.fromNamespaceAndPath("minecraft", "horse"), "main");
	public static final ModelLayerLocation HORSE_BABY = new ModelLayerLocation(Identifier.fromNamespaceAndPath("minecraft", "horse_baby"), "main");
}
