// Stand-in for Minecraft's MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
	private final String content;
	private final boolean translatable;
	public class_124 formatting;

	class_5250(String content, boolean translatable) {
		this.content = content;
		this.translatable = translatable;
	}

	public class_5250 method_27692(class_124 formatting) {
		// Replaces any earlier formatting, where the game's merges styles.
		this.formatting = formatting;
		return this;
	}

	@Override
	public String getString() {
		return translatable ? LANG.getOrDefault(content, content) : content;
	}
}
