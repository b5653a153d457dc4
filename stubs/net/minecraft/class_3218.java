// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_3218 extends class_1937 {
	public final Map<class_2394, Integer> particles = new LinkedHashMap<>();

	public class_3218() {
		super(false);
	}

	public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count,
			double deltaX, double deltaY, double deltaZ, double speed) {
		// Only tallied, never sent to players.
		particles.merge(particle, count, Integer::sum);
		return count;
	}
}
