// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	public final Map<class_5321<T>, T> entries = new LinkedHashMap<>();

	/**
	 * There is no frozen-registry check here, whereas Minecraft rejects registration after its
	 * registries freeze.
	 */
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		if (registry.entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration: " + key);
		return value;
	}
}
