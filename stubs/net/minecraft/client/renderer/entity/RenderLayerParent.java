// Stand-in for Minecraft (not served here): a renderer with layers.
package net.minecraft.client.renderer.entity;

public interface RenderLayerParent<S, M> {
	M getModel();
}
