// Stand-in for Minecraft (not served here): entity render types.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.*;

public final class RenderTypes {
	public static RenderType eyes(Identifier texture) { return new RenderType("eyes", texture); }
	public static RenderType entityCutoutNoCull(Identifier texture) { return new RenderType("entity_cutout_no_cull", texture); }
}
