// Stand-in for Minecraft's Box.
package net.minecraft;

public class class_238 {
	public final class_243 min, max;

	public class_238(class_243 a, class_243 b) {
		min = new class_243(Math.min(a.field_1352, b.field_1352), Math.min(a.field_1351, b.field_1351), Math.min(a.field_1350, b.field_1350));
		max = new class_243(Math.max(a.field_1352, b.field_1352), Math.max(a.field_1351, b.field_1351), Math.max(a.field_1350, b.field_1350));
	}

	public class_238 method_1014(double amount) {
		class_243 grow = new class_243(amount, amount, amount);
		return new class_238(min.method_1020(grow), max.method_1019(grow));
	}

	public class_243 method_1005() {
		return min.method_35590(max, 0.5);
	}

	public boolean intersects(class_238 other) {
		return min.field_1352 < other.max.field_1352 && other.min.field_1352 < max.field_1352
			&& min.field_1351 < other.max.field_1351 && other.min.field_1351 < max.field_1351
			&& min.field_1350 < other.max.field_1350 && other.min.field_1350 < max.field_1350;
	}
}
