// Stand-in for Minecraft (not served here): an illager's render state.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.client.renderer.item.*;
import net.minecraft.world.item.*;

public class IllagerRenderState {
	public int outlineColor;
	public ItemStack rightHandItemStack = ItemStack.EMPTY;
	public ItemStack leftHandItemStack = ItemStack.EMPTY;
	public final ItemStackRenderState rightHandItemState = new ItemStackRenderState();
	public final ItemStackRenderState leftHandItemState = new ItemStackRenderState();
}
