/*
 * Priority scheduler that limits how many tasks run at once. schedule registers the queue as a
 * listener on the task and stores it in a priority queue. startNext then moves the
 * highest-priority entries into the bounded running list and starts them while room remains. When
 * a task reports its result, the queue drops it from the running list, forwards the result to its
 * own single listener and starts the next waiting task.
 */
package com.si.lib.task.queue;

import com.si.lib.task.Result;
import com.si.lib.task.Task;
import com.si.lib.task.callback.TaskListener;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;

public class TaskQueue implements TaskListener {

    private TaskListener listener;
    Queue<TaskEntry> queue;
    BoundedList<Task> running;

    public TaskQueue() {
        // A limit of 1 runs queued tasks strictly one after another.
        this(1);
    }

    public TaskQueue(int runningLimit) {
        queue = new PriorityQueue<>(8, new NullSafeComparator<>(new Comparator<TaskEntry>() {
            @Override
            public int compare(TaskEntry lhs, TaskEntry rhs) {
                // Higher priority comes out first: for priorities 10 and 5 this returns 5 - 10 =
                // -5, so the entry with priority 10 is polled first.
                return rhs.priority - lhs.priority;
            }
        }));
        running = new BoundedList<>(runningLimit);
    }

    private void startNext() {
        while (running.hasRoom() && queue.size() > 0) {
            TaskEntry entry = queue.poll();
            if (entry != null) {
                Task t = entry.task;
                if (t != null) {
                    running.add(t);
                    onTaskStarted(t);
                    // If the task refuses to start, the result stored at schedule time is reported
                    // in its place.
                    if (!t.start() && listener != null) {
                        listener.onResult(t, entry.result);
                    }
                }
            } else {
                break;
            }
        }
    }

    public void cancelAll() {
        queue.clear();
        if (running.size() > 0) {
            for (Task t : this.running) {
                t.stop();
            }
            this.running.clear();
        }
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public <T> void enqueue(Task<T> task) {
        schedule(task, 10);
    }

    @Override
    public void onProgress(Task task, int progress) {
        if (listener != null) {
            listener.onProgress(task, progress);
        }
    }

    @Override
    public void onResult(Task task, Result result) {
        // Removing the task before startNext frees the slot it held, so a waiting task can start
        // in that slot.
        running.remove(task);
        if (listener != null) {
            listener.onResult(task, result);
        }
        if (this.queue.size() > 0) {
            startNext();
        }
        releaseRunning(task);
    }

    public int getPendingCount() {
        return getQueuedCount() + getRunningCount();
    }

    protected void onTaskStarted(Task task) {
    }

    private static class TaskEntry {

        Task task;
        int priority;
        Result result;

        TaskEntry(Task task, int priority, Result result) {
            this.task = task;
            this.priority = priority;
            this.result = result;
        }
    }

    public <T> void schedule(Task<T> task, int priority) {
        task.addListener(this);

        // Reported to the listener if the task refuses to start.
        Result result = Result.failWithCode(-9996);

        TaskEntry t = new TaskEntry(task, priority, result);
        queue.add(t);
        startNext();
    }

    public int getQueuedCount() {
        return queue.size();
    }

    protected void releaseRunning(Task task) {
        running.remove(task);
    }

    public int getRunningCount() {
        return running.size();
    }
}
