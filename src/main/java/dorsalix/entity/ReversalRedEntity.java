package dorsalix.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import dorsalix.ReversalRed;

public class ReversalRedEntity extends class_1676 {
    /**
     * Starts at 0 for every new instance and rises by one per tick.
     */
    private int traveledTicks = 0; // Track how long it's been traveling
    private static final int MAX_TRAVEL_TICKS = 120; // 6 seconds (20 ticks per second)

    public ReversalRedEntity(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Starts at the owner's position with y lowered by 0.1. Speed is 1.5 times the look vector, so
     * a unit vector gives 1.5 blocks per tick.
     */
    public ReversalRedEntity(class_1937 world, class_1309 owner) {
        super(ReversalRed.ReversalRed_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1D, owner.method_23321());

        // Launch the projectile in the direction the player is looking
        class_243 direction = owner.method_5828(1.0F);
        this.method_18799(direction.method_1021(1.5D));
    }

    public ReversalRedEntity(class_1937 world, double x, double y, double z) {
        super(ReversalRed.ReversalRed_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Required method for projectiles - define tracked data here if needed
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Increment travel time
        traveledTicks++;

        // Create some particles while flying
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Particles are only sent from a class_3218 world.
            serverWorld.method_65096(class_2398.field_22248,
                this.method_23317(), this.method_23318(), this.method_23321(),
                2, 0.05D, 0.05D, 0.05D, 0.01D);
        }

        // Check if the ball has traveled too long (6 seconds)
        if (traveledTicks >= MAX_TRAVEL_TICKS) {
            // Explode in place after 6 seconds of traveling
            explode();
            return;
        }

        // Keep moving along the current velocity
        class_243 velocity = this.method_18798();
        // Vertical velocity drops by 0.03 each tick, but the position step below uses the velocity
        // read before that change. After 10 ticks, vertical speed is 0.3 lower.
        this.method_18800(velocity.field_1352, velocity.field_1351 - 0.03D, velocity.field_1350); // Slight downward curve
        this.method_5814(this.method_23317() + velocity.field_1352,
            this.method_23318() + velocity.field_1351,
            this.method_23321() + velocity.field_1350);

        // Check for collisions
        class_239 hitResult = class_1675.method_49997(this, this::method_26958);
        // Any result other than field_1333 is routed to method_7488, which explodes on every kind
        // of hit.
        if (hitResult.method_17783() != class_239.class_240.field_1333) {
            // If it hits something, explode immediately
            this.method_7488(hitResult);
        }
    }

    /**
     * Entity, block and generic hits all end in the same explosion. None of them deals direct
     * damage.
     */
    @Override
    protected void method_7488(class_239 hitResult) {
        if (!this.method_37908().field_9236) {
            explode();
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (!this.method_37908().field_9236) {
            // Explode immediately on entity hit instead of doing direct damage
            explode();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        if (!this.method_37908().field_9236) {
            // Explode immediately on block hit
            explode();
        }
    }

    /**
     * Does nothing while field_9236 is true. Otherwise it creates a power 4.0 explosion at the
     * current position, sends particles, and removes the entity last.
     */
    private void explode() {
        class_1937 world = this.method_37908();

        if (!world.field_9236) {
            // Create the explosion
            world.method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(),
                4.0f, class_1937.class_7867.field_40891);

            // Create extra visual particles (optional, since explosion already creates particles)
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_11236,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    10, 2.0D, 2.0D, 2.0D, 0.1D);
                serverWorld.method_65096(class_2398.field_22248,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    20, 3.0D, 3.0D, 3.0D, 0.2D);
            }

            // Remove the projectile
            this.method_31472();
        }
    }
}
