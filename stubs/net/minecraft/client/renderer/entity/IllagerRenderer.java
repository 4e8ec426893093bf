// Stand-in for Minecraft (not served here): an illager renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.monster.illager.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public abstract class IllagerRenderer<T extends LivingEntity, S extends IllagerRenderState> extends LivingEntityRenderer<T, S, IllagerModel<S>> {
	private final ItemModelResolver itemModelResolver;

	protected IllagerRenderer(EntityRendererProvider.Context context, IllagerModel<S> model, float shadowRadius) {
		super(context, model, shadowRadius);
		itemModelResolver = context.getItemModelResolver();
	}

	@Override
	public void extractRenderState(T entity, S renderState, float partialTicks) {
		super.extractRenderState(entity, renderState, partialTicks);
		renderState.rightHandItemStack = entity.getMainHandItem();
		renderState.leftHandItemStack = entity.getOffhandItem();
		itemModelResolver.updateForLiving(renderState.rightHandItemState, renderState.rightHandItemStack,
				ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, entity);
		itemModelResolver.updateForLiving(renderState.leftHandItemState, renderState.leftHandItemStack,
				ItemDisplayContext.THIRD_PERSON_LEFT_HAND, entity);
	}
}
