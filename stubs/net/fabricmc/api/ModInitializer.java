// Stand-in for Fabric Loader's API (not served): a "main" entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
