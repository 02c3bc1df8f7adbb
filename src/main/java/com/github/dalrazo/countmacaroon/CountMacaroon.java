package com.github.dalrazo.countmacaroon;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CountMacaroon implements ModInitializer {
    /**
     * Namespace for this mod's resource identifiers, such as the HUD background texture below.
     */
    public static final String MOD_ID = "countmacaroon";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger("countmacaroon");

    @Override
    public void onInitialize() {
        LOGGER.info("countmacaroon is initializing!");

    }
}
