/*
 * Server entry point: loads the horseman settings first, then registers the entities and their
 * spawn rules, in that order.
 */
package net.obvetra;

import net.fabricmc.api.ModInitializer;
import net.obvetra.config.HorsemanConfig;
import net.obvetra.entity.ModEntities;
import net.obvetra.world.HorsemanSpawns;

public final class ObveTraMod implements ModInitializer {
	public static final String MOD_ID = "obvetra";

	@Override
	public void onInitialize() {
		HorsemanConfig.load();
		ModEntities.register();
		HorsemanSpawns.register();
	}
}
