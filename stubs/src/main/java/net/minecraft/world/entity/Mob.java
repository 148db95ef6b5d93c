// Stand-in for the game's Mob (not served).
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    protected void m_8099_() { }

    public GoalSelector getGoalSelector() { return f_21345_; }
    /**
     * Follow range takes its attribute default of 32 here, while the game's mob attributes set it
     * to 16.
     */
    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder().add(Attributes.f_22276_).add(Attributes.f_22279_).add(Attributes.f_22284_).add(Attributes.f_22277_); }
    @Override
    protected void serverAiStep() { f_21345_.tick(); }
}
