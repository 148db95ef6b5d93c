// Stand-in for the game's PotionUtils (not served).
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static Potion getPotion(ItemStack stack) {
        CompoundTag tag = stack.getTag();
        Potion potion = tag == null ? null : BuiltInRegistries.POTION.get(new ResourceLocation(tag.m_128461_("Potion")));
        return potion == null ? Potions.EMPTY : potion;
    }

    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        List<MobEffectInstance> effects = new ArrayList<>(getPotion(stack).getEffects());
        CompoundTag tag = stack.getTag();
        if (tag != null) {
            for (Tag entry : tag.m_128437_("CustomPotionEffects", 10)) {
                MobEffectInstance effect = MobEffectInstance.load((CompoundTag) entry);
                if (effect != null) effects.add(effect);
            }
        }
        return effects;
    }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        if (potion == Potions.EMPTY) {
            if (stack.getTag() != null) stack.getTag().remove("Potion");
        } else { stack.m_41784_().m_128359_("Potion", BuiltInRegistries.POTION.m_7981_(potion).toString()); }
        return stack;
    }

    public static ItemStack m_43552_(ItemStack stack, Collection<MobEffectInstance> effects) {
        if (effects.isEmpty()) return stack;
        ListTag list = stack.m_41784_().m_128437_("CustomPotionEffects", 9);
        effects.forEach(effect -> list.add(effect.save(new CompoundTag())));
        stack.getTag().m_128365_("CustomPotionEffects", list);
        return stack;
    }

    public static int m_43575_(ItemStack stack) {
        CompoundTag tag = stack.getTag();
        if (tag != null && tag.m_128425_("CustomPotionColor", 99)) return tag.m_128451_("CustomPotionColor");
        List<MobEffectInstance> effects = m_43547_(stack);
        // In this stub, custom effects alone still give a mixed colour, while the game returns
        // this fixed colour for any stack whose potion is empty, whatever custom effects it holds.
        if (getPotion(stack) == Potions.EMPTY && effects.isEmpty()) return 0xF800F8;
        return getColor(effects);
    }

    public static int getColor(Collection<MobEffectInstance> effects) {
        if (effects.isEmpty()) return 0x385DC6;
        float r = 0, g = 0, b = 0;
        int weight = 0;
        for (MobEffectInstance effect : effects) {
            if (!effect.m_19572_()) continue;
            int color = effect.m_19544_().getColor();
            int level = effect.m_19564_() + 1;
            r += level * ((color >> 16) & 0xFF) / 255.0F;
            g += level * ((color >> 8) & 0xFF) / 255.0F;
            b += level * (color & 0xFF) / 255.0F;
            weight += level;
        }
        if (weight == 0) return 0;
        return (int) (r / weight * 255.0F) << 16 | (int) (g / weight * 255.0F) << 8 | (int) (b / weight * 255.0F);
    }
}
