// Stand-in: plays the game's part, loading the mod and driving its item.
package example;

import java.util.Arrays;
import static java.util.stream.Collectors.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.*;

public class Main {
	public static class_1792 load() {
		ModClassLoader.entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		// Runs the client entrypoints in the same process right after the main ones, whereas the
		// Fabric loader runs client entrypoints only on a physical client.
		ModClassLoader.entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		return class_7923.field_41178.entries.get(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("smp-gloryblade-xayplhub", "lanrono")));
	}

	public static ItemGroupEvents.Entries tab() {
		ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.accept(entries));
		return entries;
	}

	public static class_1657 holder(class_1937 world, class_1792 item) {
		class_1657 player = new class_1657();
		player.world = world;
		player.mainHand = item.method_7854();
		return player;
	}

	public static void main(String[] args) {
		class_1792 item = load();
		class_1792.class_1793 settings = item.settings;
		System.out.println(settings.key.id() + ": max count " + settings.maxCount + ", sword " + settings.material + " " + settings.attackDamage + " "
			+ settings.attackSpeed + ", enchantable " + item.method_7886(item.method_7854()));
		System.out.println("tab: " + tab());
		class_3218 world = new class_3218();
		class_1657 player = holder(world, item), target = holder(world, item);
		target.x = 3;
		target.z = 4;
		print("use: " + item.method_7836(world, player, class_1268.field_5808), world);
		item.method_7873(player.mainHand, target, player);
		print("hit: velocity " + Arrays.toString(target.velocity) + ", field_6037 " + target.field_6037, world);
		for (; world.time < 20; world.time++) {
			player.method_5773();
			print("held at time " + world.time, world);
		}
		player.field_6251 = 0.5F;
		world.time = 21;
		player.method_5773();
		print("swing at time 21", world);
	}

	private static void print(String step, class_1937 world) {
		if (!world.effects.isEmpty()) {
			System.out.println(step + ": " + world.effects.stream().collect(groupingBy(class_1937.Effect::type, summingInt(class_1937.Effect::count))));
			world.effects.clear();
		}
	}
}
