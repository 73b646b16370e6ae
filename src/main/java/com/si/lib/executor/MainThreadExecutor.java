/*
 * Contract for posting work to the main thread, either immediately or after a delay.
 */
package com.si.lib.executor;

public interface MainThreadExecutor {

    void postDelayed(long delay, Runnable runnable);

    void post(Runnable runnable);
}
