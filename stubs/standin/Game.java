// Stand-in game: does the host's part of a single-player Minecraft client with its server; not the game.
package standin;

import java.io.*;
import java.net.URL;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Game {
	public static final class_1299<class_1309> MOB = new class_1299<>(class_1311.field_17715, class_4048.method_18385(0.6f, 1.95f), null, class_1309::new);

	public static void main(String[] args) throws Exception {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(Game.class.getClassLoader().getResources("fabric.mod.json"))) {
			JsonObject mod = read(url.openStream());
			// Only en_us is read, and a key defined in two mods keeps the later mod's text.
			InputStream lang = Game.class.getResourceAsStream("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (lang != null) read(lang).entrySet().forEach(e -> class_2561.LANG.put(e.getKey(), e.getValue().getAsString()));
			mods.add(mod);
		}
		for (String side : List.of("main", "client")) {
			for (JsonObject mod : mods) {
				for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
					// Each entrypoint must name a class with a no-argument constructor, while
					// Fabric also accepts Class::member references. All main entrypoints run
					// before any client one, as in Fabric.
					Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
					if (entrypoint instanceof ModInitializer main) main.onInitialize();
					else ((ClientModInitializer) entrypoint).onInitializeClient();
				}
			}
		}

		FabricItemGroupEntries combat = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(l -> l.modifyEntries(combat));
		for (class_1792 entry : combat.items) {
			say("Combat tab: " + class_2561.method_43471("item." + entry.key.value().namespace() + "." + entry.key.value().path()).getString());
		}
		class_1792 item = combat.items.get(0);

		class_3218 server = new class_3218();
		class_1937 client = new class_1937(true);
		class_1657 player = new class_1657(server);
		player.stack = new class_1799(item);
		server.method_8649(player);
		Set<class_1297> known = new LinkedHashSet<>(server.entities);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
			String[] words = line.trim().split("\\s+");
			switch (words[0]) {
				case "use" -> {
					for (class_1937 world : List.of(client, server)) {
						say(side(world) + item.method_7836(world, player, class_1268.field_5808));
					}
				}
				case "sneak" -> say("sneaking: " + (player.sneaking = !player.sneaking));
				case "look" -> {
					class_243 look = vector(words);
					player.look = look.method_1021(1 / look.method_1033());
				}
				case "mob" -> {
					class_1309 mob = MOB.create(server);
					mob.pos = vector(words);
					server.method_8649(mob);
				}
				case "tick" -> {
					for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) {
						client.tick();
						server.tick();
					}
					say("time: " + server.time);
				}
				case "tooltip" -> {
					item.method_67187(player.stack, null, null, text -> say(text.getString() + " (" + ((class_5250) text).formatting + ")"),
						words.length > 1 && words[1].equals("advanced") ? class_1836.field_41071 : class_1836.field_41070);
					say("glint: " + item.method_7886(player.stack));
				}
				default -> say("commands: use, sneak, look X Y Z, mob X Y Z, tick [N], tooltip [advanced], quit");
			}

			player.messages.forEach(m -> say("message: " + m));
			player.messages.clear();
			for (class_1937 world : List.of(client, server)) {
				world.events.forEach(e -> say(side(world) + e));
				world.events.clear();
			}
			server.particles.forEach((type, count) -> say("particles: " + count + " " + type.name()));
			server.particles.clear();
			for (class_1297 entity : server.entities) {
				if (!known.add(entity)) continue;
				class_5617<?> renderer = EntityRendererRegistry.FACTORIES.get(entity.type);
				// The client world never gets spawned entities; this throwaway instance only
				// supplies the class name.
				say("spawned: " + entity.type.create(client).getClass().getSimpleName() + " at " + at(entity)
					+ (renderer == null ? "" : ", drawn by " + renderer.create(new class_5617.class_5618()).getClass().getSimpleName()));
			}
			for (class_1297 entity : List.copyOf(known)) {
				if (entity.removed) {
					known.remove(entity);
					say("removed: " + entity.getClass().getSimpleName() + " at " + at(entity));
				} else if (entity instanceof class_1309 mob && mob != player) say("mob at " + at(mob) + ": health " + mob.health);
			}
		}
	}

	static void say(Object line) {
		System.out.println(line);
	}

	static JsonObject read(InputStream in) throws IOException {
		return JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
	}

	static String side(class_1937 world) {
		return world.field_9236 ? "client: " : "server: ";
	}

	static class_243 vector(String[] words) {
		return new class_243(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
	}

	static String at(class_1297 entity) {
		return String.format("%.2f %.2f %.2f", entity.method_23317(), entity.method_23318(), entity.method_23321());
	}
}
