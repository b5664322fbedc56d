// Stand-in: the game's living entity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float field_6251;
	public class_1799 mainHand = new class_1799(null);

	public class_1799 method_5998(class_1268 hand) { return mainHand; }
}
