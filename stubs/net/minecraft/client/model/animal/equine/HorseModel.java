// Stand-in for Minecraft (not served here): the horse model.
package net.minecraft.client.model.animal.equine;

import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.state.*;

public class HorseModel extends EntityModel<EquineRenderState> {
	public HorseModel(ModelPart root) { super(root); }
}
