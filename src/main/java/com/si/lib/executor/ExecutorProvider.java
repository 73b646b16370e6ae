/*
 * Hands out one shared main-thread executor, built as a handler-backed executor on the first call
 * and reused afterwards.
 */
package com.si.lib.executor;

public class ExecutorProvider {

    private static MainThreadExecutor instance;

    public static MainThreadExecutor getInstance() {
        if (instance == null) {
            instance = new HandlerExecutor();
        }
        return instance;
    }
}
