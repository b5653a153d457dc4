// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
	public static final class_2394 field_22248 = new class_2394("trail"), field_11236 = new class_2394("explosion");
}
