/*
 * Receives the value of a successful task's result from ListenableTask.
 */
package com.si.wordswot.async.base;

public interface SuccessCallback<T> {
  void onSuccess(T result);
}
