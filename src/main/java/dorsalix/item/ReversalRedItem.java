/*
 * Item with two right-click attacks, chosen by whether the user is sneaking: a plain use spawns a
 * ReversalRedEntity projectile, and a sneaking use damages living entities along a 7-block line
 * from the eyes. Each attack keeps its own per-player cooldown in a static map keyed by UUID,
 * counted in world-time ticks. The cooldown message, the spawn or damage and the map update run
 * only when the world is not the client side, while the sound plays on both sides. The item also
 * always glints and adds tooltip lines, with two more on advanced tooltips.
 */
package dorsalix.item;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import dorsalix.entity.ReversalRedEntity;

public class ReversalRedItem extends class_1792 {
    private static final int BALL_COOLDOWN_TICKS = 300; // 15 seconds
    private static final int BEAM_COOLDOWN_TICKS = 600; // 30 seconds (2x ball cooldown)
    /**
     * Static and keyed by player UUID, so every stack of this item shares one cooldown per player.
     * Entries are only ever put, never removed. A missing entry, or a last use
     * later than the world's time, means no cooldown.
     */
    private static final Map<UUID, Long> ballCooldowns = new ConcurrentHashMap<>();
    /**
     * Same rules as ballCooldowns, kept apart so that using one attack does not block the other.
     */
    private static final Map<UUID, Long> beamCooldowns = new ConcurrentHashMap<>();

    public ReversalRedItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Check if player is crouching for beam attack
        if (user.method_5715()) {
            // Only one attack runs per use.
            return performBeamAttack(world, user, stack);
        } else {
            return performBallAttack(world, user, stack);
        }
    }

    private class_1269 performBallAttack(class_1937 world, class_1657 user, class_1799 stack) {
        UUID playerId = user.method_5667();
        long currentTime = world.method_8510();

        // Check cooldown
        long lastBallUse = ballCooldowns.getOrDefault(playerId, Long.MAX_VALUE);
        // With no entry the default is Long.MAX_VALUE, so the first test fails and the use goes
        // ahead; a stored time later than now also skips the cooldown. For example, a last use at
        // tick 1000 blocks the ball at tick 1150 (150 < 300) but allows it at tick 1300 (300 is
        // not < 300).
        if (currentTime >= lastBallUse && currentTime - lastBallUse < BALL_COOLDOWN_TICKS) {
            // Still on cooldown
            if (!world.field_9236) {
                // At 20 ticks per second, for example, a last use at 1000 checked at 1150 leaves
                // 150 ticks, shown as 7.5s.
                long remainingTicks = BALL_COOLDOWN_TICKS - (currentTime - lastBallUse);
                double remainingSeconds = remainingTicks / 20.0;
                user.method_7353(class_2561.method_43470(String.format("Ball attack on cooldown: %.1fs", remainingSeconds))
                    .method_27692(class_124.field_1061), true);
            }
            // Both sides return the failure result, but only the non-client side sends the
            // message.
            return class_1269.field_5814; // Fail
        }

        // Spawn projectile
        if (!world.field_9236) {
            // The constructor places the projectile at the user's eye height minus 0.1 and sets
            // its velocity to 1.5 times the look vector. The cooldown is stored only here, after
            // the spawn, so client-side calls never write the map.
            ReversalRedEntity projectile = new ReversalRedEntity(world, user);
            world.method_8649(projectile);

            // Set cooldown
            ballCooldowns.put(playerId, currentTime);
        }

        // Play sound effects
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
            class_3417.field_14702, class_3419.field_15248, 0.8f, 1.2f);

        // Success is returned on both sides, even where nothing was spawned.
        return class_1269.field_5812; // Success
    }

    private class_1269 performBeamAttack(class_1937 world, class_1657 user, class_1799 stack) {
        UUID playerId = user.method_5667();
        long currentTime = world.method_8510();

        // Check cooldown
        long lastBeamUse = beamCooldowns.getOrDefault(playerId, Long.MAX_VALUE);
        // Same check as the ball attack, with a 600-tick window.
        if (currentTime >= lastBeamUse && currentTime - lastBeamUse < BEAM_COOLDOWN_TICKS) {
            // Still on cooldown
            if (!world.field_9236) {
                long remainingTicks = BEAM_COOLDOWN_TICKS - (currentTime - lastBeamUse);
                double remainingSeconds = remainingTicks / 20.0;
                user.method_7353(class_2561.method_43470(String.format("Beam attack on cooldown: %.1fs", remainingSeconds))
                    .method_27692(class_124.field_1061), true);
            }
            return class_1269.field_5814; // Fail
        }

        // Perform beam attack
        if (!world.field_9236) {
            // The damage pass runs before the cooldown is stored, in the same non-client branch.
            performBeamDamage(world, user);

            // Set cooldown
            beamCooldowns.put(playerId, currentTime);
        }

        // Play sound effects
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
            class_3417.field_14865, class_3419.field_15248, 0.6f, 1.8f);

        return class_1269.field_5812; // Success
    }

    /**
     * Traces a 7-block segment from the eye position along the look vector. It draws particles
     * along it, then damages every living entity other than the player whose bounding-box centre
     * lies within 1.0 block of the segment.
     */
    private void performBeamDamage(class_1937 world, class_1657 player) {
        class_243 start = player.method_33571();
        class_243 direction = player.method_5828(1.0F);
        class_243 end = start.method_1019(direction.method_1021(7.0)); // Long range beam

        // Create visual beam effect
        if (world instanceof class_3218 serverWorld) {
            // Runs 36 steps from progress 0 to 1 inclusive, so both ends get particles and the
            // points are 7/35 = 0.2 blocks apart.
            for (int i = 0; i <= 35; i++) {
                double progress = i / 35.0;
                class_243 particlePos = start.method_35590(end, progress);
                serverWorld.method_65096(class_2398.field_22248,
                    particlePos.field_1352, particlePos.field_1351, particlePos.field_1350,
                    3, 0.1D, 0.1D, 0.1D, 0.02D);
            }
        }

        // Damage entities along the beam line
        class_238 beamBox = new class_238(start, end).method_1014(0.5);
        // The box spans start to end, grown by 0.5 on each side, and excludes the player. It only
        // narrows the candidates; the exact line test follows.
        world.method_8333(player, beamBox, entity -> entity instanceof class_1309).forEach(entity -> {
            if (entity instanceof class_1309 livingEntity) {
                // Check if entity is actually in the line
                class_243 entityCenter = entity.method_5829().method_1005();
                double distanceToLine = distancePointToLine(start, end, entityCenter);

                // The threshold is measured from the entity's bounding-box centre, not from its
                // nearest edge.
                if (distanceToLine <= 1.0) {
                    if (world instanceof class_3218 serverWorld) {
                        // Each entity that passes takes 7.5 damage from a source obtained through
                        // the player; the damage call needs the world as a class_3218.
                        livingEntity.method_64397(serverWorld, player.method_48923().method_48831(), 7.5f);
                    }
                }
            }
        });
    }

    /**
     * Returns the distance from point to the nearest point on the segment, not on the infinite
     * line, because t is clamped to [0, 1]. For example, with start (0,0,0) and end (7,0,0), the
     * point (3,1,0) gives t = 21/49 = 3/7 and distance 1.0. The point (8,0.5,0) gives t = 56/49,
     * clamped to 1, and distance about 1.118.
     */
    private double distancePointToLine(class_243 lineStart, class_243 lineEnd, class_243 point) {
        class_243 lineVector = lineEnd.method_1020(lineStart);
        class_243 pointVector = point.method_1020(lineStart);

        double lineLength = lineVector.method_1033();
        // A zero-length segment would divide by zero below, so the distance to the start is
        // returned instead.
        if (lineLength == 0) return point.method_1022(lineStart);

        double t = Math.max(0, Math.min(1, pointVector.method_1026(lineVector) / (lineLength * lineLength)));
        class_243 projection = lineStart.method_1019(lineVector.method_1021(t));

        return point.method_1022(projection);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // True for every stack, whatever its state.
        return true; // Make it glow like enchanted items
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context,
                             class_10712 displayComponent,
                             Consumer<class_2561> textConsumer, class_1836 type) {
        // These three lines are translation keys under the mod's namespace, so their text comes
        // from language files.
        textConsumer.accept(class_2561.method_43471("item.reversal-red-gf5qqjhj.dorsalix.tooltip")
            .method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43471("item.reversal-red-gf5qqjhj.dorsalix.tooltip.ball")
            .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.reversal-red-gf5qqjhj.dorsalix.tooltip.beam")
            .method_27692(class_124.field_1080));

        // Add keybind information
        if (type.method_8035()) { // Only show on advanced tooltips (F3+H)
            // These lines are literal text with the cooldowns written in, so they must be changed
            // by hand if BALL_COOLDOWN_TICKS or BEAM_COOLDOWN_TICKS change.
            textConsumer.accept(class_2561.method_43470("Right-click: Ball Attack (15s cooldown)")
                .method_27692(class_124.field_1054));
            textConsumer.accept(class_2561.method_43470("Shift+Right-click: Beam Attack (30s cooldown)")
                .method_27692(class_124.field_1054));
        }
    }
}
