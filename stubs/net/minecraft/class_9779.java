// Stand-in for Minecraft's tick counter class_9779 (not rebuilt): the launcher draws one frame a tick.
package net.minecraft;

public class class_9779 {
    public float method_60637(boolean ignoreFreeze) {
        return 1.0f;
    }
}
