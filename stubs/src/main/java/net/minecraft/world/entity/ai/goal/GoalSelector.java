// Stand-in for the game's GoalSelector (not served).
package net.minecraft.world.entity.ai.goal;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class GoalSelector {
    private final Map<Integer, Goal> goals = new TreeMap<>();
    private final Set<Goal> running = new HashSet<>();
    /**
     * The goals are keyed by priority here, so a second goal with the same priority replaces the
     * first, while the game keeps both.
     */
    public void m_25352_(int priority, Goal goal) { goals.put(priority, goal); }
    public Map<Integer, Goal> getGoals() { return goals; }

    public void tick() {
        for (Goal goal : goals.values()) {
            if (running.contains(goal) ? goal.canContinueToUse() : goal.canUse()) {
                running.add(goal);
                goal.tick();
            } else { running.remove(goal); }
        }
    }
}
