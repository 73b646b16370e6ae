/*
 * Abstraction for producing a given number of vibration pulses.
 */
package com.si.wordswot.vibration;

public interface HapticFeedback {

    void vibrate(int times);
}
