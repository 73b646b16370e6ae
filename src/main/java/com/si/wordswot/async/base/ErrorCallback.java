/*
 * Receives the error code and message of a failed task's result.
 */
package com.si.wordswot.async.base;

public interface ErrorCallback {
  public void onError(int code, String message);
}
