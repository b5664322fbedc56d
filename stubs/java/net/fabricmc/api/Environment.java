// Stand-in: the mod loader's mark for side-only classes.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
