// Stand-in for the server's API: runs each task on the tick it is due.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private record Task(int id, long dueTick, Runnable runnable) {
    }

    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private int lastId;

    /** The delay counts from the current tick, also when a running task schedules another. */
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(++lastId, currentTick + delay, task));
        return lastId;
    }

    /** Lets that many ticks pass, running the tasks due in each, in the order they were scheduled. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            currentTick++;
            for (Task task = nextDue(); task != null; task = nextDue()) {
                try {
                    task.runnable().run();
                } catch (RuntimeException e) {
                    Bukkit.getServer().log("Task #" + task.id() + " threw " + e);
                }
            }
        }
    }

    private Task nextDue() {
        for (Iterator<Task> it = tasks.iterator(); it.hasNext(); ) {
            Task task = it.next();
            if (task.dueTick() <= currentTick) {
                it.remove();
                return task;
            }
        }
        return null;
    }
}
