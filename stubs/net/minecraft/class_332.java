// Stand-in for Minecraft's draw context class_332 (not rebuilt): prints each draw call of a
// 427 by 240 scaled screen.
package net.minecraft;

import java.util.function.Function;

public class class_332 {
    public int method_51421() {
        // Fixed width and height here, unlike Minecraft, where both follow the window's current
        // scaled size.
        return 427;
    }

    public int method_51443() {
        return 240;
    }

    public void method_25290(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        boolean found = getClass().getClassLoader().getResource("assets/" + sprite.namespace + "/" + sprite.path) != null;
        System.out.println("[hud] " + renderLayers.apply(sprite) + " texture " + sprite + (found ? " (found)" : " (missing)") + " at " + x + "," + y + " size " + width + "x" + height + " from " + u + "," + v + " of " + textureWidth + "x" + textureHeight);
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        System.out.println("[hud] text \"" + text + "\" at " + x + "," + y + " color " + Integer.toHexString(color) + (shadow ? " with shadow" : ""));
    }
}
