/*
 * Turns a task's single result into a call on either a success callback or an error callback. A
 * TaskListener is added the first time a success callback is set, and it passes the value or the
 * error on to whichever callback is stored at that moment.
 */
package com.si.wordswot.async.base;

import com.si.lib.task.BaseTask;
import com.si.lib.task.Result;
import com.si.lib.task.Task;
import com.si.lib.task.callback.TaskListener;

public abstract class ListenableTask<T> extends BaseTask<T> implements Listenable<T> {
  private SuccessCallback<T> successCallback;
  private ErrorCallback errorCallback;
  private TaskListener<T> listener;

  @Override
  public Listenable<T> setSuccessCallback(SuccessCallback<T> successCallback) {
    this.successCallback = successCallback;
    // The listener is added only once, so setting a new callback later swaps the target without
    // adding a second listener.
    if (listener == null) {
      initListener();
    }
    return this;
  }

  /**
   * Each call adds another listener.
   */
  public void initListener() {
    this.listener = new TaskListener<T>() {
      @Override
      public void onProgress(Task<T> task, int i) {
      }

      @Override
      public void onResult(Task<T> task, Result<T> result) {
        if (result.isSuccess()) {
          if (successCallback != null) {
            successCallback.onSuccess(result.getValue());
          }
        } else {
          if (errorCallback != null) {
            errorCallback.onError(result.getErrorCode(), result.getMessage());
          }
        }
      }
    };
    addListener(listener);
  }
}
