// Stand-in for Fabric API (not served): a data generation run; the mod adds no providers to it.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
    public final List<Object> providers = new ArrayList<>();
}
