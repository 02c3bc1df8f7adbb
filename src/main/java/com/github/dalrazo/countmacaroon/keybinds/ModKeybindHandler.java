/*
 * Registers three end-of-tick callbacks, one per counter key binding. Each callback changes the
 * Counter reached by casting field_1724 to the accessor interface. It then passes a message built
 * from a key and the counter's numbers to method_7353. Each callback works through the presses of
 * its key in a loop.
 */
package com.github.dalrazo.countmacaroon.keybinds;

import com.github.dalrazo.countmacaroon.interfaces.ClientPlayerEntityMixinAccessor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2561;

public class ModKeybindHandler {
    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(minecraftClient -> {
            // method_1436 is polled until it returns false, so each press since the last tick
            // applies one increment.
            while (ModKeybinds.COUNT_UP_KEY.method_1436()) {
                // Presses while field_1724 is null are still consumed but change nothing.
                if (minecraftClient.field_1724 != null) {
                    ClientPlayerEntityMixinAccessor accessor = (ClientPlayerEntityMixinAccessor) minecraftClient.field_1724;
                    accessor.getCounter_countmacaroon().increment();
                    // The arguments are step, then the new value. With step 1 and value 4 before
                    // the press, they are 1 and 5.
                    minecraftClient.field_1724.method_7353(class_2561.method_43469("counter.count_up", accessor.getCounter_countmacaroon().getStep(), accessor.getCounter_countmacaroon().getValue()), false);
                }
            }
        });
        ClientTickEvents.END_CLIENT_TICK.register(minecraftClient -> {
            while (ModKeybinds.COUNT_DOWN_KEY.method_1436()) {
                if (minecraftClient.field_1724 != null) {
                    ClientPlayerEntityMixinAccessor accessor = (ClientPlayerEntityMixinAccessor) minecraftClient.field_1724;
                    accessor.getCounter_countmacaroon().decrement();
                    minecraftClient.field_1724.method_7353(class_2561.method_43469("counter.count_down", accessor.getCounter_countmacaroon().getStep(), accessor.getCounter_countmacaroon().getValue()), false);
                }
            }
        });
        ClientTickEvents.END_CLIENT_TICK.register(minecraftClient -> {
            while (ModKeybinds.COUNT_RESET.method_1436()) {
                if (minecraftClient.field_1724 != null) {
                    ClientPlayerEntityMixinAccessor accessor = (ClientPlayerEntityMixinAccessor) minecraftClient.field_1724;
                    accessor.getCounter_countmacaroon().setValue(0);
                    // Only the value, now 0, is passed. The step and name are left unchanged.
                    minecraftClient.field_1724.method_7353(class_2561.method_43469("counter.reset", accessor.getCounter_countmacaroon().getValue()), false);
                }
            }
        });
    }

}
