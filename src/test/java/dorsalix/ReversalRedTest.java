package dorsalix;

import static net.minecraft.class_1269.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dorsalix.entity.ReversalRedEntity;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import standin.Game;

class ReversalRedTest {
	final class_3218 server = new class_3218();
	final class_1657 player = new class_1657(server);

	@BeforeAll
	static void start() {
		new ReversalRed().onInitialize();
		new ReversalRedClient().onInitializeClient();
	}

	class_1269 use(class_1937 world, long time) {
		world.time = time;
		return ReversalRed.ReversalRed_ITEM.method_7836(world, player, class_1268.field_5808);
	}

	class_1309 mob(double x, double y) {
		class_1309 mob = Game.MOB.create(server);
		mob.method_5814(x, y, 0);
		server.method_8649(mob);
		return mob;
	}

	ReversalRedEntity fire(int ticks) {
		// The +300 clears any ball cooldown left by an earlier fire: 150 ticks after a shot, 7.5 s
		// (150 ticks) remain, so the cooldown lasts 300 ticks.
		assertEquals(field_5812, use(server, server.time + 300));
		// The ball is taken as the newest entity, so this relies on the shot appending it last.
		ReversalRedEntity ball = (ReversalRedEntity) server.entities.get(server.entities.size() - 1);
		for (int i = 0; i < ticks; i++) server.tick();
		return ball;
	}

	@Test
	void loadRegistersTheTypeAndTheItemInTheCombatTab() {
		class_1792 item = class_7923.field_41178.entries.get(
			class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("reversal-red-gf5qqjhj", "dorsalix")));
		assertSame(ReversalRed.ReversalRed_ITEM, item);
		assertEquals(1, item.maxCount);
		assertSame(ReversalRed.ReversalRed_ENTITY_TYPE, class_7923.field_41177.entries.get(ReversalRed.ReversalRed_ENTITY_TYPE_KEY));
		FabricItemGroupEntries combat = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(l -> l.modifyEntries(combat));
		assertEquals(List.of(item), combat.items);
	}

	@Test
	void clientDrawsTheBallWithAnEmptyRenderer() {
		assertInstanceOf(class_6344.class,
			EntityRendererRegistry.FACTORIES.get(ReversalRed.ReversalRed_ENTITY_TYPE).create(new class_5617.class_5618()));
	}

	@Test
	void ballFliesFromBelowTheEyesAlongTheLook() {
		player.look = new class_243(0, 0, 1);
		ReversalRedEntity ball = fire(0);
		assertSame(player, ball.owner);
		// Eye height is 0.85 × 1.8 = 1.53 above the player's y of 0, so the ball starts at 1.43,
		// with velocity 1.5 along the look.
		assertEquals(player.method_23320() - 0.1, ball.method_23318(), 1e-9);
		assertEquals(0, ball.method_18798().field_1352);
		assertEquals(1.5, ball.method_18798().field_1350);
	}

	@Test
	void beamHurtsWhatIsInLineOnly() {
		player.sneaking = true;
		// With the default +x look, only the mob at x 5 is hit (20 − 7.5 = 12.5). The one at y 2
		// is above the beam, and the one whose box starts at x 8.7 is beyond its end.
		class_1309 inLine = mob(5, 0), offLine = mob(5, 2), pastEnd = mob(9, 0);
		server.method_8649(player);
		assertEquals(field_5812, use(server, 600));
		assertEquals(12.5f, inLine.health);
		assertEquals(20f, offLine.health);
		assertEquals(20f, pastEnd.health);
		assertEquals(20f, player.health);
	}

	@Test
	void ballCurvesDownLeavesATrailAndExplodesOnTheGround() {
		ReversalRedEntity ball = fire(20);
		assertTrue(ball.removed);
		assertEquals(String.format("explosion of power 4.0 at %.2f 0.08 0.00", ball.method_23317()), server.events.get(1));
		assertEquals(40, server.particles.get(class_2398.field_22248));
	}

	@Test
	void ballExplodesOnTheFirstEntityInItsPathOrAfter120Ticks() {
		mob(3, 0);
		assertTrue(fire(1).removed);
		server.entities.clear();
		// The ball now starts at 1001.43, far enough above the ground that only the 120-tick limit
		// ends it.
		player.method_5814(0, 1000, 0);
		ReversalRedEntity ball = fire(119);
		assertFalse(ball.removed);
		server.tick();
		assertTrue(ball.removed);
		assertEquals(2, server.events.stream().filter(e -> e.startsWith("explosion of power 4.0")).count());
	}

	@Test
	void eachCooldownShowsItsTimeLeftFromTheServer() {
		assertEquals(field_5812, use(server, 300));
		// A client world at the same time also fails yet adds no message, so only the server calls
		// report the time left.
		assertEquals(field_5814, use(new class_1937(true), 450));
		assertEquals(field_5814, use(server, 450));
		assertEquals(field_5812, use(server, 600));
		assertEquals(field_5812, use(new class_3218(), 100));
		player.sneaking = true;
		// The beam has a separate cooldown: it works just after a ball at 600, then fails at 1050
		// with 150 ticks left, so it lasts 600 ticks.
		assertEquals(field_5812, use(server, 600));
		assertEquals(field_5814, use(server, 1050));
		assertEquals(field_5812, use(server, 1200));
		assertEquals(List.of("[action bar] Ball attack on cooldown: 7.5s", "[action bar] Beam attack on cooldown: 7.5s"), player.messages);
	}

	@Test
	void tooltipHasThreeLinesFiveWhenAdvancedAndTheItemGlints() {
		List<class_2561> lines = new ArrayList<>();
		// No lang file is loaded here, so translatable lines read back as their keys.
		ReversalRed.ReversalRed_ITEM.method_67187(null, null, null, lines::add, class_1836.field_41070);
		String key = "item.reversal-red-gf5qqjhj.dorsalix.tooltip";
		assertEquals(List.of(key, key + ".ball", key + ".beam"), lines.stream().map(class_2561::getString).toList());
		assertEquals(List.of(class_124.field_1061, class_124.field_1080, class_124.field_1080),
			lines.stream().map(line -> ((class_5250) line).formatting).toList());
		lines.clear();
		ReversalRed.ReversalRed_ITEM.method_67187(null, null, null, lines::add, class_1836.field_41071);
		assertEquals(5, lines.size());
		assertTrue(ReversalRed.ReversalRed_ITEM.method_7886(null));
	}
}
