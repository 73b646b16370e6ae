/*
 * Shows a full-screen privacy policy dialog and records agreement in the default shared
 * preferences under a single int key. The key reads 0 by default, and the confirm button stores 1
 * before dismissing. Preferences are set by the context constructor or in onCreateDialog, so the
 * getter and setter work only after one of these has run.
 */
package com.si.wordswot.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.si.wordswot.R;

public class PrivacyPolicyDialogFragment extends DialogFragment {

    private SharedPreferences preferences;

    /**
     * Empty constructor for recreation by the system; onCreateDialog then sets preferences.
     */
    public PrivacyPolicyDialogFragment() {
    }

    public static PrivacyPolicyDialogFragment newInstance(Context context) {
        return new PrivacyPolicyDialogFragment(context);
    }

    /**
     * Reads the preferences from the given context right away, so the status can be queried before
     * the dialog is created. The lint check for a non-default fragment constructor is suppressed.
     */
    @SuppressLint("ValidFragment")
    public PrivacyPolicyDialogFragment(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private void setupConfirmButton(View dialogView) {
        dialogView.findViewById(R.id.dialog_btn_confirm).setOnClickListener(v -> {
            setAgreementStatus(1);
            dismiss();
        });
    }

    public int getAgreementStatus() {
        return preferences.getInt("alarm_dialog_agreement_status", 0);
    }

    public void setAgreementStatus(int status) {
        preferences.edit().putInt("alarm_dialog_agreement_status", status).apply();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reassigned here because an instance recreated by the system comes through the empty
        // constructor, which has no preferences.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_privacy_policy, null);
        AlertDialog.Builder builder;
        // From Lollipop on, a translucent material theme with no action bar is used. Older
        // versions get the default alert theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_NoActionBar_TranslucentDecor);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }

        builder.setView(dialogView);
        setupConfirmButton(dialogView);
        return builder.create();
    }

}
