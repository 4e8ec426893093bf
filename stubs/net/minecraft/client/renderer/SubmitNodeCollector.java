// Stand-in for Minecraft (not served here): takes what a renderer draws.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.world.item.*;

public interface SubmitNodeCollector {
	void submitModel(EntityModel<?> model, PoseStack poseStack, RenderType renderType, int packedLight);
	void submitItem(PoseStack poseStack, ItemStack item, ItemDisplayContext displayContext, int packedLight);
}
