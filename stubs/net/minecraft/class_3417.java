// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_14702 = new class_3414("entity.firework_rocket.launch"),
		field_14865 = new class_3414("entity.lightning_bolt.thunder");
}
