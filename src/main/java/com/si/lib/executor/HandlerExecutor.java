/*
 * Runs work on the main thread through a handler bound to the main looper, wrapping each runnable
 * so an exception it throws is logged instead of escaping the posted message.
 */
package com.si.lib.executor;

import android.os.Handler;
import android.os.Looper;

import com.si.lib.log.Log2;

public class HandlerExecutor implements MainThreadExecutor {

    public static final String TAG = HandlerExecutor.class.getSimpleName();

    private Handler handler;

    public HandlerExecutor() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void postDelayed(long delay, final Runnable runnable) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Exception e) {
                    Log2.errorThrowable(TAG, e);
                }
            }
        }, delay);
    }

    @Override
    public void post(Runnable runnable) {
        // A zero delay still queues the work behind pending main-thread messages rather than
        // running it inline.
        postDelayed(0, runnable);
    }
}
