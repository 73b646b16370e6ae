package com.si.wordswot.utils;

import android.os.Handler;

/**
 * Removes each element it is given from the handler's queue; the element must be a Runnable.
 */
final class HandlerCanceller implements com.b.a.a.b_2 {

  private final Handler handler;

    private HandlerCanceller(final Handler handler) {
      this.handler = handler;
    }

    static com.b.a.a.b_2 create(final Handler handler) {
      return new HandlerCanceller(handler);
    }

    @Override
    public void a(final Object o) {
      handler.removeCallbacks((Runnable) o);
    }
}
