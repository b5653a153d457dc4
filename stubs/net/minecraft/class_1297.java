// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	public final class_1299<?> type;
	public final class_1937 world;
	public final UUID uuid = UUID.randomUUID();
	public class_243 pos = new class_243(0, 0, 0), velocity = pos, look = new class_243(1, 0, 0);
	public boolean sneaking, removed;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		method_5693(new class_2945.class_9222());
	}

	protected abstract void method_5693(class_2945.class_9222 builder);

	/**
	 * Does nothing, unlike the game's base entity tick.
	 */
	public void method_5773() {
	}

	public void method_5814(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public double method_23320() {
		return pos.field_1351 + 0.85 * type.dimensions().height();
	}

	public class_243 method_33571() {
		return new class_243(pos.field_1352, method_23320(), pos.field_1350);
	}

	/**
	 * Ignores tickDelta and returns the settable look field, where the game derives it from pitch
	 * and yaw.
	 */
	public class_243 method_5828(float tickDelta) {
		return look;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		velocity = new class_243(x, y, z);
	}

	public class_238 method_5829() {
		double half = type.dimensions().width() / 2.0;
		return new class_238(pos.method_1020(new class_243(half, 0, half)),
			pos.method_1019(new class_243(half, type.dimensions().height(), half)));
	}

	public class_1937 method_37908() {
		return world;
	}

	public UUID method_5667() {
		return uuid;
	}

	public boolean method_5715() {
		return sneaking;
	}

	public void method_31472() {
		removed = true;
	}

	public class_8109 method_48923() {
		return new class_8109();
	}
}
