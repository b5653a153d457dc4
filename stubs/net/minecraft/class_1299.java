// Stand-in for Minecraft's EntityType.
package net.minecraft;

public record class_1299<T extends class_1297>(class_1311 spawnGroup, class_4048 dimensions, class_5321<class_1299<?>> key,
		class_4049<T> factory) {
	/**
	 * Always calls the factory, whereas Minecraft returns null for a type whose feature is
	 * disabled.
	 */
	public T create(class_1937 world) {
		return factory.create(this, world);
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
