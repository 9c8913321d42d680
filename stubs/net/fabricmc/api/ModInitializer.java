// Stand-in for Fabric's ModInitializer: the common ("main") entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
