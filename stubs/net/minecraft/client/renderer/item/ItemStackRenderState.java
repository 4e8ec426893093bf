// Stand-in for Minecraft (not served here): an item to draw.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

public class ItemStackRenderState {
	ItemStack item = ItemStack.EMPTY;
	ItemDisplayContext displayContext = ItemDisplayContext.NONE;
	public boolean isEmpty() { return item.isEmpty(); }

	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, int packedOverlay, int outlineColor) {
		// Overlay and outline color go unused, whereas Minecraft passes both to each item layer.
		collector.submitItem(poseStack, item, displayContext, packedLight);
	}
}
