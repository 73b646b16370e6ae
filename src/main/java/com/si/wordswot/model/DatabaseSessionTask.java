/*
 * Wraps DatabaseManager.openSession in a ListenableTask so a session handle is obtained through
 * the task machinery; any exception from opening propagates out of compute.
 */
package com.si.wordswot.model;

import com.si.lib.task.Result;
import com.si.wordswot.async.base.ListenableTask;

public class DatabaseSessionTask extends ListenableTask<SessionHandle> {

    private DatabaseManager manager;

    public DatabaseSessionTask(DatabaseManager manager) {
        this.manager = manager;
    }

    @Override
    protected Result<SessionHandle> compute() throws Exception {
        return Result.success(manager.openSession());
    }
}
