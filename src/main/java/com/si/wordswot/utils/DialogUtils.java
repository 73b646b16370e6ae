/*
 * Shows an indeterminate progress dialog whose title and message are string resource ids, turned
 * into text through the given context.
 */
package com.si.wordswot.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtils {

  public static ProgressDialog showProgressDialog(Context context, int title, int msg,
                                                  boolean cancellable) {
    return ProgressDialog.show(context, context.getString(title), context.getString(msg), true,
      cancellable);
  }
}
