// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float health = 20;

	public class_1309(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		// Takes the full amount, with no armor or hurt cooldown.
		health -= amount;
		if (health <= 0) method_31472();
		return true;
	}
}
