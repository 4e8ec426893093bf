// Stand-in for Minecraft (not served here): a model layer name.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public record ModelLayerLocation(Identifier model, String layer) {
}
