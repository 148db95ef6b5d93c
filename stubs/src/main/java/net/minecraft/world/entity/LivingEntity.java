// Stand-in for the game's LivingEntity (not served).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (!DefaultAttributes.SUPPLIERS.containsKey(type)) throw new IllegalStateException("No attributes registered for " + type.getDescriptionId());
        attributes = new AttributeMap(DefaultAttributes.SUPPLIERS.get(type));
        health = (float) getAttributeValue(Attributes.f_22276_);
    }

    @Override
    protected void m_8097_() { }

    public abstract ItemStack m_6844_(EquipmentSlot slot);
    public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);
    public AttributeMap getAttributes() { return attributes; }

    public double getAttributeValue(Attribute attribute) {
        AttributeInstance instance = attributes.getInstance(attribute);
        if (instance == null) throw new IllegalArgumentException("Entity has no attribute " + attribute.id());
        return instance.getValue();
    }


    /**
     * This stub always replaces an existing effect of the same kind and returns true, while the
     * game's version can refuse the effect and return false, or merge it into the existing
     * instance.
     */
    public boolean addEffect(MobEffectInstance effect) {
        MobEffectInstance old = activeEffects.put(effect.m_19544_(), effect);
        if (old != null) old.m_19544_().m_6386_(this, attributes, old.m_19564_());
        effect.m_19544_().addAttributeModifiers(this, effect.m_19564_());
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
            if (!effect.tick(this)) {
                activeEffects.remove(effect.m_19544_());
                effect.m_19544_().m_6386_(this, attributes, effect.m_19564_());
            }
        }
        if (!m_9236_().f_46443_) serverAiStep();
        move();
    }

    protected void serverAiStep() { }

    @Override
    public void m_7380_(CompoundTag tag) { tag.m_128359_("Health", Float.toString(health)); }
    @Override
    public void m_7378_(CompoundTag tag) { health = Float.parseFloat(tag.m_128461_("Health")); }
}
