/*
 * Registers a Mod Menu entry point whose factory, each time Mod Menu asks, builds the Redcheck
 * config screen from the screen that opened it.
 */
package com.quamenix.redcheck.client.integration.modmenu;

import com.quamenix.redcheck.client.config.RedcheckConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class RedcheckModMenu implements ModMenuApi {
  @Override
  public ConfigScreenFactory<?> getModConfigScreenFactory() {
    return parent -> RedcheckConfigScreen.create(parent);
  }
}
