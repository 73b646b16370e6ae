package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the crash reporting service, which is not rebuilt here: a reported exception is
 * written to the log under the tag "Crashlytics" instead of being sent.
 */
public class Crashlytics {

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "Reported exception", throwable);
    }
}
