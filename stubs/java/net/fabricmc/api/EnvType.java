// Stand-in: the mod loader's sides.
package net.fabricmc.api;

public enum EnvType {
	CLIENT
}
