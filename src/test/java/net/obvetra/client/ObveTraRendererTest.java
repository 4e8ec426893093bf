package net.obvetra.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.obvetra.*;
import net.obvetra.entity.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

class ObveTraRendererTest extends GameTest {
	private final List<String> drawn = new ArrayList<>();
	private Vector3f lastItemUp;
	private final SubmitNodeCollector collector = new SubmitNodeCollector() {
		@Override
		public void submitModel(EntityModel<?> model, PoseStack poseStack, RenderType renderType, int packedLight) {
			drawn.add(renderType.name() + " " + renderType.texture());
		}

		@Override
		public void submitItem(PoseStack poseStack, ItemStack item, ItemDisplayContext displayContext, int packedLight) {
			drawn.add(item.getItem().id() + " " + displayContext + " " + Integer.toHexString(packedLight));
			lastItemUp = poseStack.last().transformDirection(new Vector3f(0, 1, 0));
		}
	};
	private ObveTraRenderer horsemanRenderer;

	@BeforeEach
	void draw() {
		spawnHorseman();
		horsemanRenderer = (ObveTraRenderer) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context())
			.get(ModEntities.HEADLESS_HORSEMAN);
	}

	@Test
	void horsemanIsDrawnHeadlessWithHisSwordAndAnUprightGlowingLantern() {
		horsemanRenderer.submit(horseman, new PoseStack(), collector, 0xA000A0);
		assertEquals(List.of("entity_cutout_no_cull obvetra:textures/entity/horseman_materials.png",
			"minecraft:iron_sword THIRD_PERSON_RIGHT_HAND a000a0", "minecraft:jack_o_lantern NONE f000f0"), drawn);
		assertEquals(-0.5F, lastItemUp.y, 1e-4);
		assertEquals(0.0F, Math.abs(lastItemUp.x) + Math.abs(lastItemUp.z), 1e-4);
		ObveTraModel model = (ObveTraModel) horsemanRenderer.getModel();
		assertFalse(model.getHead().visible || model.getHat().visible);
		assertEquals(-1.2F, model.root().getChild("left_arm").xRot);
	}

	@Test
	void anotherLeftHandItemIsDrawnAsAnOrdinaryHeldItem() {
		horseman.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.SADDLE));
		horsemanRenderer.submit(horseman, new PoseStack(), collector, 0xA000A0);
		assertEquals("minecraft:saddle THIRD_PERSON_LEFT_HAND a000a0", drawn.getLast());
	}

	@Test
	void steedIsDrawnWithItsGlowingEyes() {
		new HollowSteedRenderer(new EntityRendererProvider.Context()).submit(steed, new PoseStack(), collector, 0xA000A0);
		assertEquals("eyes obvetra:textures/entity/hollow_steed_eyes.png", drawn.getLast());
	}
}
