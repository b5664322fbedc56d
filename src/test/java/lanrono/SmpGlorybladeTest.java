/*
 * Checks the blade item against the stub game: loading registers it with sword settings and one
 * creative-tab entry, and using, hitting, holding and swinging it record the expected particles,
 * sounds and pushes. Each test drives stub calls, then compares the effects list that its world
 * records.
 */
package lanrono;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import example.Main;
import net.minecraft.*;
import net.minecraft.class_1937.Effect;

class SmpGlorybladeTest {
	/**
	 * Static so loading runs only once; JUnit gives each test a new instance, so world and player
	 * start fresh.
	 */
	static final class_1792 item = Main.load();
	final class_3218 world = new class_3218();
	final class_1657 player = Main.holder(world, item);

	@Test
	void loadRegistersTheBladeInTheTab() {
		assertSame(SmpGloryblade.SmpGloryblade_ITEM, item);
		class_1792.class_1793 settings = item.settings;
		assertEquals(List.of(1, class_9886.field_52590, 15F, -1.8F), List.of(settings.maxCount, settings.material, settings.attackDamage, settings.attackSpeed));
		assertTrue(item.method_7886(item.method_7854()));
		assertEquals(List.of(new class_1799(item)), Main.tab());
	}

	@Test
	void useSparklesOnServerOnly() {
		assertEquals(class_1269.field_5812, item.method_7836(world, player, class_1268.field_5808));
		assertTrue(world.effects.subList(0, 20).stream().allMatch(e -> e.type() == class_2398.field_11207
			&& Math.abs(e.x()) <= 1 && e.y() >= 1 && e.y() <= 3 && Math.abs(e.z()) <= 1));
		assertEquals(List.of(new Effect(class_3417.field_14703, 0, 0, 0, 1, 0.8F, 1.2F)), world.effects.subList(20, world.effects.size()));
		// With field_9236 set, the same call must still succeed but record nothing.
		class_1937 client = new class_1937();
		client.field_9236 = true;
		assertEquals(class_1269.field_5812, item.method_7836(client, player, class_1268.field_5808));
		assertEquals(List.of(), client.effects);
	}

	@Test
	void hitPushesTheTargetAway() {
		class_1657 target = Main.holder(world, item), above = Main.holder(world, item);
		target.x = 3;
		target.z = 4;
		// The target at x 3, z 4 is 5 away, giving direction 0.6, 0.8; the expected 0.48 and 0.64
		// are 0.8 times that, plus 0.3 upward.
		item.method_7873(player.mainHand, target, player);
		assertTrue(world.effects.subList(0, 15).stream().allMatch(e -> e.type() == class_2398.field_11205));
		assertEquals(class_3417.field_14956, world.effects.get(15).type());
		assertArrayEquals(new double[] {0.48, 0.3, 0.64}, target.velocity, 1e-9);
		assertTrue(target.field_6037);
		// Straight above there is no horizontal offset, and no push is expected.
		above.y = 2;
		item.method_7873(player.mainHand, above, player);
		assertArrayEquals(new double[3], above.velocity);
		assertFalse(above.field_6037);
	}

	@Test
	void heldSparklesEveryTenTicks() {
		for (; world.time < 20; world.time++) {
			player.method_5773();
			// Over times 0 to 19, only ticks 0 and 10 record a particle.
			assertEquals(world.time % 10 == 0 ? List.of(new Effect(class_2398.field_11215, 0, 1.8, 0, 2, 0, 0)) : List.of(), world.effects);
			world.effects.clear();
		}
	}

	@Test
	void swingDrawsALineOnlyWhileSwinging() {
		// Time 21 is not a multiple of 10, so no held sparkle fires and only swing effects can
		// appear.
		world.time = 21;
		player.method_5773();
		assertEquals(List.of(), world.effects);
		player.field_6251 = 0.5F;
		player.method_5773();
		List<Effect> line = new ArrayList<>();
		// 8 particles at height 1.2, with z running from 0 to 2.1 in steps of 0.3.
		for (int i = 0; i < 8; i++) {
			line.add(new Effect(class_2398.field_11227, 0, 1.2, i * 0.3, 1, 0, 0));
		}
		line.add(new Effect(class_3417.field_14706, 0, 0, 0, 1, 0.3F, 1.4F));
		assertEquals(line, world.effects);
	}
}
