/*
 * Wraps a Handler as a stream Consumer whose accept removes pending posts of the given Runnable
 * from that handler; any other kind of object makes the cast fail.
 */
package com.si.wordswot.utils;

import android.os.Handler;

final class HandlerCanceller implements com.annimon.stream.function.Consumer {

  private final Handler handler;

    private HandlerCanceller(final Handler handler) {
      this.handler = handler;
    }

    static com.annimon.stream.function.Consumer create(final Handler handler) {
      return new HandlerCanceller(handler);
    }

    @Override
    public void accept(final Object o) {
      handler.removeCallbacks((Runnable) o);
    }
}
