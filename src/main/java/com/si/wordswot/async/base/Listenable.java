/*
 * A task type that lets callers attach a success callback fluently.
 */
package com.si.wordswot.async.base;

import com.si.lib.task.Task;

public interface Listenable<T> extends Task<T> {
  public Listenable<T> setSuccessCallback(SuccessCallback<T> successCallback);
}
