/*
 * Receives a dialog's result code together with the tag it was shown under.
 */
package com.si.wordswot.dialogs;

public interface DialogCallback {
    void onDialogResult(String tag, int result);
}
