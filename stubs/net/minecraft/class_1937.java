// Stand-in for Minecraft's World: flat, with its ground at y = 0.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public long time;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<String> events = new ArrayList<>();

	public class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	public long method_8510() {
		return time;
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		return entities.stream()
			.filter(e -> e != except && !e.removed && e.method_5829().intersects(box) && predicate.test(e))
			.toList();
	}

	public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category,
			float volume, float pitch) {
		// Logged, not played.
		events.add(String.format("sound %s at %.2f %.2f %.2f, volume %.1f, pitch %.1f", sound.id(), x, y, z, volume, pitch));
	}

	public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 sourceType) {
		// Only logged: no blocks break and nothing is hurt, unlike a game explosion.
		events.add(String.format("explosion of power %.1f at %.2f %.2f %.2f", power, x, y, z));
	}

	public void tick() {
		time++;
		for (class_1297 entity : List.copyOf(entities)) {
			if (!entity.removed) entity.method_5773();
		}
		entities.removeIf(e -> e.removed);
	}

	public enum class_7867 { field_40891 }
}
