// Stand-in game API.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    public final List<Goal> goals = new ArrayList<>();
    private final Map<Goal, Integer> priorities = new HashMap<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) { priorities.put(goal, priority); goals.add(goal); goals.sort(Comparator.comparing(priorities::get)); }

    /**
     * There is no flag locking, so goals never displace one another by priority as in Minecraft's
     * selector.
     */
    public void tick(boolean full) {
        for (Goal goal : goals) {
            if (full && running.contains(goal) && !goal.m_8045_()) { running.remove(goal); goal.m_8041_(); }
            if (full && !running.contains(goal) && goal.m_8036_()) { running.add(goal); goal.m_8056_(); }
            if (running.contains(goal) && (full || goal.m_183429_())) goal.m_8037_();
        }
    }
}
