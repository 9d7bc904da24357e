// Stand-in for Fabric Loader (stubs/): the "main" entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
