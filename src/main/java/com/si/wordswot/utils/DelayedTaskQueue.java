package com.si.wordswot.utils;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Allows delayed tasks to be submitted, tracked, and canceled collectively.
 */
public class DelayedTaskQueue {
  /**
   * Holds wrapped tasks in the order they were posted, until they run or are cancelled; a task
   * posted twice is held twice.
   */
  private ArrayList<Runnable> pending = new ArrayList<>();
  private Handler handler;

  public DelayedTaskQueue() {
    // The Handler binds to the looper of the constructing thread, so tasks run there.
    handler = new Handler();
  }

  public void cancelAll() {
    // Removes every pending wrapper from the handler, then forgets all of them.
    handler.removeCallbacksAndMessages(null);
    pending.clear();
  }

  public void postDelayed(long delay, Runnable r) {
    TaskWrapper wrapper = new TaskWrapper(r);
    pending.add(wrapper);
    handler.postDelayed(wrapper, delay);
  }

  /**
   * Because equality is delegated to the wrapped task, a new wrapper matches a pending one.
   */
  public boolean isPending(Runnable r) {
    return pending.contains(new TaskWrapper(r));
  }

  /**
   * Wraps a Runnable so it can be registered with Handler.postDelayed
   * and the DelayedTaskQueue can keep track of which Runnables are still
   * pending.
   */
  private class TaskWrapper implements Runnable {
    private Runnable task;

    public TaskWrapper(Runnable r) {
      this.task = r;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      TaskWrapper that = (TaskWrapper) o;

      // Equal wrappers mean equal tasks, so isPending finds any pending wrapper of the task.
      return task.equals(that.task);
    }

    @Override
    public int hashCode() {
      return task.hashCode();
    }

    @Override public void run() {
      try {
        task.run();
      } catch (Exception e) {
        e.printStackTrace();
      }
      pending.remove(this);
    }
  }
}
