// Stand-in: the game's player.
package net.minecraft;

public class class_1657 extends class_1309 {
	/**
	 * Ticks only the main-hand item, unlike the game's full player tick.
	 */
	public void method_5773() {
		if (!world.field_9236 && mainHand.method_7909() != null) {
			mainHand.method_7909().method_7888(mainHand, (class_3218) world, this, class_1304.field_6173);
		}
	}
}
