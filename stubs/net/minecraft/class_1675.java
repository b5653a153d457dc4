// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft;

import java.util.Comparator;
import java.util.function.Predicate;

public class class_1675 {
	public static class_239 method_49997(class_1297 entity, Predicate<class_1297> canHit) {
		class_238 box = entity.method_5829();
		class_243 velocity = entity.method_18798();
		class_238 moved = new class_238(box.min.method_1019(velocity), box.max.method_1019(velocity));
		class_238 sweep = new class_238(new class_238(box.min, moved.min).min, new class_238(box.max, moved.max).max);
		// Only ground below y 0 gives a block hit, where the game raycasts real blocks.
		return entity.method_37908().method_8333(entity, sweep, canHit).stream()
			.min(Comparator.comparingDouble(other -> other.method_5829().method_1005().method_1022(box.method_1005())))
			.<class_239>map(class_3966::new)
			.orElseGet(() -> new class_3965(sweep.min.field_1351 < 0 ? class_239.class_240.field_1332 : class_239.class_240.field_1333));
	}
}
