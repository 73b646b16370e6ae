/*
 * Confirms a deletion. newInstance wraps the word with Parceler into the arguments, onCreateDialog
 * unwraps it to name it in the message, and the positive button passes it to the target fragment's
 * deleteWord. The caller must set a target fragment implementing ConfirmListener, or the cast
 * fails when the user confirms.
 */
package com.si.wordswot.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.si.wordswot.R;
import com.si.wordswot.model.creatures.WordForEditingView;

import org.parceler.Parcels;

/**
 * Asks before a word is deleted; a confirmation hands the word to the target fragment.
 */
public class ConfirmDeleteDialog extends DialogFragment {

    public static final String TAG = ConfirmDeleteDialog.class.getSimpleName();

    public interface ConfirmListener {
        void deleteWord(WordForEditingView word);
    }

    public static ConfirmDeleteDialog newInstance(WordForEditingView word) {
        Bundle args = new Bundle();
        // Kept in the arguments so the word is still there when the dialog is recreated.
        args.putParcelable("WORD", Parcels.wrap(word));
        ConfirmDeleteDialog dialog = new ConfirmDeleteDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This unwrapped copy is what deleteWord receives; Cancel only closes the dialog.
        WordForEditingView word = Parcels.unwrap(getArguments().getParcelable("WORD"));
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.delete_word)
                .setMessage(getString(R.string.confirm_delete, word.getWord().getWordName()))
                .setPositiveButton(R.string.delete, (dialog, which) -> ((ConfirmListener) getTargetFragment()).deleteWord(word))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
