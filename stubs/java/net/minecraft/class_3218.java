// Stand-in: the game's server world.
package net.minecraft;

public class class_3218 extends class_1937 {
	public void method_65096(class_2398 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		// Deltas and speed are dropped; the game spreads particles with them.
		effects.add(new Effect(particle, x, y, z, count, 0, 0));
	}
}
