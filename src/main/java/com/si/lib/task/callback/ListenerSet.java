/*
 * Ordered, duplicate-free set of task listeners that fans out progress and result callbacks,
 * logging each listener's exception so the remaining listeners are still notified.
 */
package com.si.lib.task.callback;

import com.si.lib.log.Log2;
import com.si.lib.task.Result;
import com.si.lib.task.Task;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Set;

public class ListenerSet<T> {
    public static final String TAG = ListenerSet.class.getSimpleName();

    private Set<TaskListener<T>> listeners;

    public void add(TaskListener<T> listener) {
        if (this.listeners == null) {
            // The set is created on the first add; until then both notify methods return at once.
            this.listeners = new LinkedHashSet<>();
        }
        this.listeners.add(listener);
    }

    public void notifyProgress(Task<T> task, int progress) {
        if (this.listeners == null) {
            return;
        }

        // Iterating over a copy lets a listener add listeners during the callback without a
        // concurrent-modification error.
        for (TaskListener<T> listener : new LinkedList<>(this.listeners)) {
            try {
                listener.onProgress(task, progress);
            } catch (Exception e) {
                Log2.errorThrowable(TAG, e);
            }
        }
    }

    public void notifyResult(Task<T> task, Result<T> result) {
        if (this.listeners == null) {
            return;
        }

        for (TaskListener<T> listener : new LinkedList<>(this.listeners)) {
            try {
                listener.onResult(task, result);
            } catch (Exception e) {
                Log2.errorThrowable(TAG, e);
            }
        }
    }
}
