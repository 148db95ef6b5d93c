// Stand-in for the game's PotionItem (not served).
package net.minecraft.world.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

public class PotionItem extends Item {
    public PotionItem(Properties properties) { super(properties); }
    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_) {
            for (MobEffectInstance effect : PotionUtils.m_43547_(stack)) {
                if (effect.m_19544_().m_8093_()) {
                    effect.m_19544_().m_19461_(entity, entity, entity, effect.m_19564_(), 1.0);
                } else { entity.addEffect(new MobEffectInstance(effect)); }
            }
        }
        // In this stub the stack always shrinks and is returned, while the game spares creative
        // players and hands back a glass bottle.
        stack.m_41774_(1);
        return stack;
    }
}
