/*
 * Contract for a startable, stoppable job that reports progress and results to listeners.
 */
package com.si.lib.task;

import com.si.lib.task.callback.TaskListener;

public interface Task<T> {

    Task<T> addListener(TaskListener<T> resultListener);

    boolean start();

    void stop();

    boolean isCancelled();
}
