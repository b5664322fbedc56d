/*
 * Registers one item at mod start-up and adds it to a creative item group. onInitialize builds a
 * registry key from MOD_ID and the path "lanrono" and passes it, with a stack size of 1, to
 * registerItem. The result is stored in the static SmpGloryblade_ITEM, which the player mixin
 * compares held stacks against, so that field is null until onInitialize has run.
 */
package lanrono;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lanrono.item.SmpGlorybladeItem;

public class SmpGloryblade implements ModInitializer {
	public static final String MOD_ID = "smp-gloryblade-xayplhub";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static class_1792 SmpGloryblade_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Smp Gloryblade Mod!");

		// Register the item
		class_2960 itemId = class_2960.method_60655(MOD_ID, "lanrono");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		
		SmpGloryblade_ITEM = registerItem(itemKey, 
			settings -> new SmpGlorybladeItem(settings.method_7889(1)),
			new class_1792.class_1793().method_63686(itemKey).method_7889(1));

		// Add to creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(SmpGloryblade_ITEM);
		});
	}

	/**
	 * Applies the key to the settings a second time, lets the factory build the item from those
	 * settings, and returns whatever the registry call hands back; the factory's own
	 * method_7889(1) repeats the value already set.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
