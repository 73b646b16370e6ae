/*
 * Shows a simple alert whose title, message and up to three buttons come from string resource ids
 * held in a parcelable Builder. The builder travels in the fragment arguments, so it survives
 * recreation, and is unwrapped lazily on first use. Button clicks and cancellation both go through
 * the inherited sendResult, so the host gets either the clicked button's code or the cancel code.
 */
package com.si.wordswot.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Window;

import com.si.wordswot.R;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Диалог показа информационного сообщения
 */
public class MessageDialog extends CallbackDialogFragment implements DialogInterface.OnClickListener {

    public static final String TAG = MessageDialog.class.getSimpleName();
    private static final String BUILDER = "BUILDER";
    private Builder builder;

    /**
     * The builder is wrapped with Parceler into the arguments rather than kept in a field, because
     * the system restores arguments when it recreates the fragment.
     */
    public static MessageDialog newInstance(Builder builder) {
        Bundle args = new Bundle();
        args.putParcelable(BUILDER, Parcels.wrap(builder));
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the title and message are overridden, so the default single OK positive button is kept.
     */
    public static MessageDialog newInstanceWithResources(int titleRes, int messageRes) {
        Builder builder = new Builder()
                .setTitle(titleRes)
                .setMessage(messageRes);
        return newInstance(builder);
    }

    /**
     * Caches the unwrapped builder so that the repeated calls in onCreateDialog unwrap the
     * arguments only once. It requires the arguments set by newInstance.
     */
    protected Builder getBuilder() {
        if (builder == null) {
            builder = Parcels.unwrap(getArguments().getParcelable(BUILDER));
        }
        return builder;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setMessage(getBuilder().strMessage);
        // A button id of 0 or less means that button is left out, so with the defaults only the
        // positive button appears.
        if (getBuilder().positive > 0) {
            dialogBuilder.setPositiveButton(getBuilder().positive, this);
        }
        if (getBuilder().negative > 0) {
            dialogBuilder.setNegativeButton(getBuilder().negative, this);
        }
        if (getBuilder().neutral > 0) {
            dialogBuilder.setNeutralButton(getBuilder().neutral, this);
        }
        AlertDialog dialog = dialogBuilder.create();
        // A title id of 0 requests a window with no title instead of setting one.
        if (getBuilder().strTitle == 0 && dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            return dialog;
        }
        dialog.setTitle(getBuilder().strTitle);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Result code reported when the dialog is cancelled
        sendResult(-123);
    }

    /**
     * which is a DialogInterface button constant, e.g. -1 for positive, -2 for negative and -3 for
     * neutral, so it differs from the cancel code.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        sendResult(which);
    }


    @Parcel
    public static class Builder {
        public int strTitle = R.string.def_title;
        public int strMessage = R.string.def_message;
        public int positive = R.string.ok;
        public int negative = 0;
        public int neutral = 0;

        public Builder setTitle(int title) {
            strTitle = title;
            return this;
        }

        public Builder setMessage(int message) {
            strMessage = message;
            return this;
        }

        public Builder setPositive(int positive) {
            this.positive = positive;
            return this;
        }

        public Builder setNegative(int negative) {
            this.negative = negative;
            return this;
        }

        public Builder setNeutral(int neutral) {
            this.neutral = neutral;
            return this;
        }
    }
}
