/*
 * Callbacks through which a task reports integer progress and its final result.
 */
package com.si.lib.task.callback;

import com.si.lib.task.Result;
import com.si.lib.task.Task;

public interface TaskListener<T> {

    void onProgress(Task<T> task, int progress);

    void onResult(Task<T> task, Result<T> result);
}
