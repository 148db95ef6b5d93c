// Stand-in for the game's RandomStrollGoal (not served).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private Vec3 target;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
    }

    @Override
    public boolean canUse() {
        if (mob.getRandom().nextInt(120) != 0) return false;
        target = mob.position().m_82549_(new Vec3(mob.getRandom().nextInt(21) - 10, 0, mob.getRandom().nextInt(21) - 10));
        return true;
    }

    @Override
    public boolean canContinueToUse() { return target != null; }
    @Override
    public void tick() {
        Vec3 way = target.subtract(mob.position());
        if (way.length() < 0.5) {
            target = null;
            mob.m_20256_(Vec3.ZERO);
        } else {
            double speed = speedModifier * mob.getAttributeValue(Attributes.f_22279_);
            // This stub sets the velocity straight toward the target, while the game's stroll goal
            // moves the mob by pathfinding navigation.
            mob.m_20256_(way.m_82541_().m_82542_(speed, speed, speed));
        }
    }
}
