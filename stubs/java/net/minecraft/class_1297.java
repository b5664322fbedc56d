// Stand-in: the game's entity.
package net.minecraft;

public class class_1297 {
	public class_1937 world;
	public double x, y, z;
	public double[] velocity = new double[3];
	public float yaw;
	public boolean field_6037;

	public class_1937 method_37908() { return world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public float method_36454() { return yaw; }

	/**
	 * Unlike the game's entity, this adds to the velocity without marking it as changed.
	 */
	public void method_5762(double x, double y, double z) {
		velocity[0] += x;
		velocity[1] += y;
		velocity[2] += z;
	}
}
