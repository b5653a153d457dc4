// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
	field_1061("red"), field_1080("gray"), field_1054("yellow");

	private final String name;

	class_124(String name) {
		this.name = name;
	}

	/**
	 * The game's prints § codes.
	 */
	@Override
	public String toString() {
		return name;
	}
}
