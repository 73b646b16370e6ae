package com.si.wordswot.utils.dialogs;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.si.wordswot.R;

/**
 * Error messages for the error codes that task results carry.
 */
public class ErrorDialogs {

  /**
   * 403 is a forbidden action, a negative code a failed task, any other code an unknown error.
   */
  public static void show(Context context, int code) {
    // 403 is checked first. Negative codes, such as the -1 of a failed task, get the general
    // error; 0 and other positive codes get the unknown one.
    if (code == 403) {
      showForbiddenDialog(context);
    } else if (code < 0) {
      showErrorDialog(context);
    } else {
      showDialog(context, R.string.unknown_error);
    }
  }

  public static void showForbiddenDialog(Context context) {
    showDialog(context, R.string.err_forbidden);
  }

  public static void showErrorDialog(Context context) {
    showDialog(context, R.string.err_general);
  }

  private static void showDialog(Context context, int message) {
    // The context must be able to show a window, such as an activity. OK only closes the dialog.
    new AlertDialog.Builder(context)
      .setTitle(R.string.def_title)
      .setMessage(message)
      .setPositiveButton(R.string.ok, null)
      .show();
  }
}
