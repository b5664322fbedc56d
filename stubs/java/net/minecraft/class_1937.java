// Stand-in: the game's world, recording particles and sounds.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public record Effect(Enum<?> type, double x, double y, double z, int count, float volume, float pitch) {}

	public final List<Effect> effects = new ArrayList<>();
	public boolean field_9236;
	public class_5819 field_9229 = new class_5819();
	public long time;

	public long method_8510() { return time; }

	/**
	 * Records the sound in effects instead of playing it, ignoring player and category.
	 */
	public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
		effects.add(new Effect(sound, x, y, z, 1, volume, pitch));
	}
}
