// Stand-in for Minecraft (not served here): resolves item render states.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ItemModelResolver {
	public void updateForLiving(ItemStackRenderState state, ItemStack stack, ItemDisplayContext displayContext, LivingEntity entity) {
		state.item = stack;
		state.displayContext = displayContext;
	}
}
