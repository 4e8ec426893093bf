// Stand-in for Mod Menu's API (not served here): makes a settings screen.
package com.terraformersmc.modmenu.api;

import net.minecraft.client.gui.screens.*;

public interface ConfigScreenFactory<S extends Screen> {
	S create(Screen parent);
}
