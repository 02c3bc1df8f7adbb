/*
 * Builds the three counter key bindings in static initializers and registers each through
 * KeyBindingHelper under one category. The fields are created when the class first loads. Calling
 * register therefore loads the class and registers the keys before it logs its line.
 */
package com.github.dalrazo.countmacaroon.keybinds;

import com.github.dalrazo.countmacaroon.CountMacaroon;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class ModKeybinds {
    public static class_304 COUNT_UP_KEY = KeyBindingHelper.registerKeyBinding(new class_304("key.countmacaroon.count_up", class_3675.class_307.field_1668, 265, "category.countmacaroon.counter"));
    public static class_304 COUNT_DOWN_KEY = KeyBindingHelper.registerKeyBinding(new class_304("key.countmacaroon.count_down", class_3675.class_307.field_1668, 264, "category.countmacaroon.counter"));
    public static class_304 COUNT_RESET = KeyBindingHelper.registerKeyBinding(new class_304("key.countmacaroon.reset", class_3675.class_307.field_1668, 320, "category.countmacaroon.counter"));

    public static void register() {
        CountMacaroon.LOGGER.info("registering keys");
    }

}
