/*
 * Produces repeated vibration pulses by playing one single-shot pattern and then scheduling the
 * next on the main looper. Follow-up pulses therefore run on the main thread, whichever thread
 * started them.
 */
package com.si.wordswot.vibration;

import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

public class VibratorHaptics implements HapticFeedback {

    private Vibrator vibrator;
    private Handler handler;

    public VibratorHaptics(Vibrator vibrator) {
        this.vibrator = vibrator;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void vibrate(int times) {
        vibrateWithPulse(times, 200);
    }

    public void vibrateWithPulse(int times, final int pulseDurationMs) {
        vibrateRepeatedly(times, pulseDurationMs, 200);
    }

    public void vibrateRepeatedly(final int times, final int pulseDurationMs, final int pauseDurationMs) {
        if (times <= 0) {
            return;
        }

        // Pattern: no delay, vibrate for pulse ms, then stay off for pause ms; -1 plays it once.
        // With the defaults, times 3 starts pulses at 0, 400 and 800 ms.
        long[] pulseTimings = new long[] {0, pulseDurationMs, pauseDurationMs};
        vibrator.vibrate(pulseTimings, -1);
        // Schedule the next pulse on the main thread until the count runs out
        handler.postDelayed(
                () -> vibrateRepeatedly(times - 1, pulseDurationMs, pauseDurationMs),
                pulseDurationMs + pauseDurationMs
        );
    }

}
