// Stand-in: the game's particle types.
package net.minecraft;

public enum class_2398 {
	field_11207, field_11205, field_11215, field_11227
}
