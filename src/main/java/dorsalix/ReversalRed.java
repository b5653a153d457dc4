/*
 * Registers the mod's projectile entity type and its single item, both under the MOD_ID namespace
 * with the path "dorsalix" in two separate registries. The entity type is registered in a static
 * initializer, so it exists as soon as this class loads. The item is built and registered only in
 * onInitialize, which then adds a listener that puts it into a creative-tab group's entries.
 * ReversalRed_ITEM stays null until onInitialize has run, and the listener reads that field only
 * when the group's entries are built.
 */
package dorsalix;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import dorsalix.entity.ReversalRedEntity;
import dorsalix.item.ReversalRedItem;

public class ReversalRed implements ModInitializer {
	/**
	 * Also serves as the logger name and as the namespace part of every identifier registered
	 * here.
	 */
	public static final String MOD_ID = "reversal-red-gf5qqjhj";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static class_1792 ReversalRed_ITEM;

	// Register entity type
	public static final class_5321<class_1299<?>> ReversalRed_ENTITY_TYPE_KEY = class_5321.method_29179(
		class_7924.field_41266,
		class_2960.method_60655(MOD_ID, "dorsalix")
	);

	/**
	 * Registered in the static initializer, so the type exists as soon as this class loads, before
	 * onInitialize runs. ReversalRedEntity constructors read this field. Hitbox is 0.5 by 0.5,
	 * tracking range is 64 blocks and the update rate is 20.
	 */
	public static final class_1299<ReversalRedEntity> ReversalRed_ENTITY_TYPE = class_2378.method_39197(
		class_7923.field_41177,
		ReversalRed_ENTITY_TYPE_KEY,
		FabricEntityTypeBuilder.<ReversalRedEntity>create(class_1311.field_17715, ReversalRedEntity::new)
			.dimensions(class_4048.method_18385(0.5f, 0.5f))
			.trackRangeBlocks(64)
			.trackedUpdateRate(20)
			.build(ReversalRed_ENTITY_TYPE_KEY)
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Reversal Red Mod!");

		class_2960 itemId = class_2960.method_60655(MOD_ID, "dorsalix");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// The settings get the registry key before registerItem applies it again, and are limited
		// to a stack size of 1.
		ReversalRed_ITEM = registerItem(
			itemKey,
			ReversalRedItem::new,
			new class_1792.class_1793()
				.method_63686(itemKey)
				.method_7889(1)  // Set stack size here
		);

		// The lambda reads the static field when the event fires, not when it is registered.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
			.register(entries -> entries.method_45421(ReversalRed_ITEM));
	}

	/**
	 * Builds the item from the given settings through the factory, registers it under the key in
	 * the item registry, and returns the registered instance.
	 */
	private static <T extends class_1792> T registerItem(
		class_5321<class_1792> key,
		Function<class_1792.class_1793, T> factory,
		class_1792.class_1793 settings
	) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
