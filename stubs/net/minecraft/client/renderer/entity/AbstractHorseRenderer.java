// Stand-in for Minecraft (not served here): a horse renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.animal.equine.*;

public abstract class AbstractHorseRenderer<T extends AbstractHorse, S extends EquineRenderState, M extends EntityModel<S>>
		extends LivingEntityRenderer<T, S, M> {
	protected AbstractHorseRenderer(EntityRendererProvider.Context context, M adultModel, M babyModel) {
		// Drops babyModel, which Minecraft draws for foals.
		super(context, adultModel, 0.75F);
	}
}
