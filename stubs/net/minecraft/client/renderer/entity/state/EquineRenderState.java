// Stand-in for Minecraft (not served here): a horse's render state.
package net.minecraft.client.renderer.entity.state;

public class EquineRenderState {
}
