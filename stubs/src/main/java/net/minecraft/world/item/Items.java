// Stand-in for the game's Items (not served): the vanilla items the mods name, with plain ids where their use makes them plain, else ids from the field names.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item f_42589_ = register("potion", new PotionItem(new Item.Properties().stacksTo(1)));
    public static final Item f_42736_ = register("splash_potion", new PotionItem(new Item.Properties().stacksTo(1)));
    public static final Item f_42739_ = register("lingering_potion", new PotionItem(new Item.Properties().stacksTo(1)));
    public static final Item f_42593_ = register("blaze_powder", new Item(new Item.Properties()));
    /**
     * The ids taken from field names give description ids such as item.minecraft.f_42414_, not the
     * game's.
     */
    public static final Item f_42414_ = register("f_42414_", new Item(new Item.Properties()));
    public static final Item f_42047_ = register("f_42047_", new Item(new Item.Properties()));
    public static final Item f_41996_ = register("f_41996_", new Item(new Item.Properties()));
    public static final Item f_41999_ = register("f_41999_", new Item(new Item.Properties()));
    public static final Item f_42518_ = register("f_42518_", new Item(new Item.Properties()));
    public static final Item f_42412_ = register("f_42412_", new Item(new Item.Properties()));
    public static final Item f_42522_ = register("f_42522_", new Item(new Item.Properties()));
    public static final Item f_42532_ = register("f_42532_", new Item(new Item.Properties()));
    private static Item register(String name, Item item) { return BuiltInRegistries.f_257033_.register(new ResourceLocation("minecraft", name), item); }
}
