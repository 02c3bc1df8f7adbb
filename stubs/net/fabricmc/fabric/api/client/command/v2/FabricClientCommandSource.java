// Stand-in for Fabric API (not served): who runs a client command; its messages go to the chat.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class FabricClientCommandSource {
    public void sendFeedback(class_2561 message) {
        System.out.println("[chat] " + message);
    }

    public void sendError(class_2561 message) {
        System.out.println("[chat, error] " + message);
    }

    public class_746 getPlayer() {
        return class_310.method_1551().field_1724;
    }
}
