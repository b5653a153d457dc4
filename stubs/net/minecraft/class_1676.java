// Stand-in for Minecraft's ProjectileEntity.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
	public class_1297 owner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
		super(type, world);
	}

	public void method_7432(class_1297 owner) {
		this.owner = owner;
	}

	protected boolean method_26958(class_1297 entity) {
		return entity != owner && !entity.removed;
	}

	/**
	 * Empty; the game's dispatches entity and block hits.
	 */
	protected void method_7488(class_239 hitResult) {
	}

	protected void method_7454(class_3966 entityHitResult) {
	}

	protected void method_24920(class_3965 blockHitResult) {
	}
}
