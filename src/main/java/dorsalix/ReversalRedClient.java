/*
 * Client-side entry point that binds the projectile entity type to a renderer built by class_6344
 * from the renderer context, then logs that it has loaded.
 */
package dorsalix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_6344;

@Environment(EnvType.CLIENT)
public class ReversalRedClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(ReversalRed.ReversalRed_ENTITY_TYPE,
			context -> new class_6344(context));

		ReversalRed.LOGGER.info("Reversal Red Mod Client Initializer loaded.");
	}
}
