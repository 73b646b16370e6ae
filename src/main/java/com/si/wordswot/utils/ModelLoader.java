/*
 * Starts a DatabaseSessionTask and keeps the SessionHandle it delivers until cancel is called.
 * cancel sets a flag and closes any handle already stored, and a handle delivered after cancel is
 * closed at once instead of being kept, so the order of the two events doesn't leave a session
 * open.
 */
package com.si.wordswot.utils;

import com.si.wordswot.async.base.SuccessCallback;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.DatabaseSessionTask;
import com.si.wordswot.model.SessionHandle;

public class ModelLoader {
  private DatabaseManager source;
  private SessionHandle result;
  private boolean cancelled = false;

  public ModelLoader(DatabaseManager source) {
    this.source = source;
  }

  public void load() {
    new DatabaseSessionTask(source).setSuccessCallback(new SuccessCallback<SessionHandle>() {
      @Override public void onSuccess(SessionHandle result) {
        if (!cancelled) {
          ModelLoader.this.result = result;
        } else {
          result.close();
        }
      }
    }).start();
  }

  public void cancel() {
    cancelled = true;
    if (result != null) {
      result.close();
      result = null;
    }
  }
}
