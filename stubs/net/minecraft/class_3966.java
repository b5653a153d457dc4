// Stand-in for Minecraft's EntityHitResult.
package net.minecraft;

public class class_3966 extends class_239 {
	public final class_1297 entity;

	/**
	 * Keeps no position.
	 */
	public class_3966(class_1297 entity) {
		super(class_240.field_1331);
		this.entity = entity;
	}
}
