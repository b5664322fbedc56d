// Stand-in: Fabric API's creative-tab events.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.*;

public class ItemGroupEvents {
	public static final Map<class_5321<?>, Event> events = new HashMap<>();

	public static Event modifyEntriesEvent(class_5321<?> tab) { return events.computeIfAbsent(tab, key -> new Event()); }

	public static class Event extends ArrayList<Consumer<Entries>> {
		public void register(Consumer<Entries> listener) { add(listener); }
	}

	public static class Entries extends ArrayList<class_1799> {
		public void method_45421(class_1792 item) { add(item.method_7854()); }
	}
}
