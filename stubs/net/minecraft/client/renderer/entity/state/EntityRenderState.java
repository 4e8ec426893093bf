// Stand-in for Minecraft (not served here): a render state.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
	public int outlineColor;
}
