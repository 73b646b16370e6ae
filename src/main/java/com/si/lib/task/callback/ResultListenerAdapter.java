/*
 * Listener base for callers that only need results; progress updates are ignored.
 */
package com.si.lib.task.callback;

import com.si.lib.task.Task;

public abstract class ResultListenerAdapter<T> implements TaskListener<T> {

    public void onProgress(Task<T> task, int progress) {
    }
}
