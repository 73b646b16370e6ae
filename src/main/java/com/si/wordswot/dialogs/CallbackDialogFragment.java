/*
 * Base dialog that reports an integer result, tagged with the fragment's tag, to a host
 * implementing DialogCallback. The host is found on attach and released on detach.
 */
package com.si.wordswot.dialogs;

import android.content.Context;
import android.support.v4.app.DialogFragment;

import com.si.lib.fragments.FragmentHelper;
import com.si.lib.log.Log2;

/**
 * Базовый класс вспомогательно диалога, жестко связанный с приложением
 */
public class CallbackDialogFragment extends DialogFragment {

    public static final String TAG = CallbackDialogFragment.class.getSimpleName();
    private DialogCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Object host = FragmentHelper.resolveHost(this, context);
        // A host that lacks the interface is only logged: the dialog still shows, but sendResult
        // then does nothing.
        if (host != null && (host instanceof DialogCallback)) {
            callback = (DialogCallback) host;
        } else {
            Log2.error(TAG, "Callback interface is not implemented!");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference means results sent after detach are dropped rather than delivered
        // to a stale host.
        callback = null;
    }

    protected void sendResult(int result) {
        if (callback != null) {
            callback.onDialogResult(getTag(), result);
        }
    }
}
