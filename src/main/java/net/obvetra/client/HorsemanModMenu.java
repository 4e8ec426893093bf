/*
 * Makes Mod Menu's config button open HorsemanConfigScreen, passing the current screen as the
 * parent to return to.
 */
package net.obvetra.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class HorsemanModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return HorsemanConfigScreen::new;
	}
}
