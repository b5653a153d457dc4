// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	static final class_1299<class_1657> TYPE = new class_1299<>(class_1311.field_17715, class_4048.method_18385(0.6f, 1.8f), null, null);
	public class_1799 stack;
	public final List<String> messages = new ArrayList<>();

	public class_1657(class_1937 world) {
		super(TYPE, world);
	}

	public class_1799 method_5998(class_1268 hand) {
		return stack;
	}

	/**
	 * Logs the text, marking overlay ones, instead of displaying it.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
		messages.add((overlay ? "[action bar] " : "") + message.getString());
	}
}
