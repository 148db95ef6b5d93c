// Stand-in for the game's Goal (not served).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public abstract boolean canUse();
    public boolean canContinueToUse() { return canUse(); }

    public void tick() { }
}
