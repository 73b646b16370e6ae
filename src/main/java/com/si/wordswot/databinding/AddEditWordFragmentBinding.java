/*
 * Two-way binding for the add/edit word screen. Setting the word view marks a dirty bit and asks
 * for a rebind, and executeBindings then copies the word name, editable translation and editable
 * transcription into the three text fields. Text watchers on those fields write edits back into
 * the same object, and the showing flag keeps the text set during a rebind from being written
 * back. The included shadow layout is rebound, checked and invalidated along with this binding.
 */
package com.si.wordswot.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.si.wordswot.R;
import com.si.wordswot.components.CustomTextInputLayout;
import com.si.wordswot.model.creatures.WordForEditingView;

/**
 * Binding for add_edit_word_fragment. The variable wordView (id 1) is bound both ways: the word,
 * translation and transcription fields show it, and what the user types is written back to it.
 */
public class AddEditWordFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_shadow"}, new int[]{2}, new int[]{R.layout.layout_shadow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.save_button, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.study_lang_layout, 7);
        sViewsWithIds.put(R.id.word_name_edit, 8);
        sViewsWithIds.put(R.id.native_lang_layout, 9);
        sViewsWithIds.put(R.id.translation_edit, 10);
        sViewsWithIds.put(R.id.transcription_edit, 11);
        sViewsWithIds.put(R.id.category_spinner, 12);
        sViewsWithIds.put(R.id.txt_save, 13);
    }

    public final ImageView backButton;
    public final Spinner categorySpinner;
    public final CustomTextInputLayout nativeLangLayout;
    public final ImageView saveButton;
    public final TextView saveText;
    public final ScrollView scrollView;
    public final ImageOnlyBinding shadowLayout;
    public final CustomTextInputLayout studyLangLayout;
    public final TextView titleText;
    public final EditText transcriptionEdit;
    public final EditText wordNameEdit;
    private final EditText translationEdit;
    private WordForEditingView mWordView;
    private boolean showing;
    /**
     * Bit 0x1 means the word view changed and bit 0x2 means a full invalidation; the starting
     * value of -1 has both set.
     */
    private long mDirtyFlags = -1L;

    public AddEditWordFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        this.shadowLayout = (ImageOnlyBinding) bindings[2];
        setContainedBinding(shadowLayout);
        this.backButton = (ImageView) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.saveButton = (ImageView) bindings[5];
        this.scrollView = (ScrollView) bindings[6];
        this.studyLangLayout = (CustomTextInputLayout) bindings[7];
        this.wordNameEdit = (EditText) bindings[8];
        this.nativeLangLayout = (CustomTextInputLayout) bindings[9];
        this.translationEdit = (EditText) bindings[10];
        this.transcriptionEdit = (EditText) bindings[11];
        this.categorySpinner = (Spinner) bindings[12];
        this.saveText = (TextView) bindings[13];
        // Each field gets its own watcher, which tells the fields apart by identity.
        wordNameEdit.addTextChangedListener(new Inverse(wordNameEdit));
        translationEdit.addTextChangedListener(new Inverse(translationEdit));
        transcriptionEdit.addTextChangedListener(new Inverse(transcriptionEdit));
        setRootTag(root);
        invalidateAll();
    }

    public static AddEditWordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.add_edit_word_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bit is set under the lock and the text update waits for executeBindings, so several
     * calls before one rebind fill the fields once, from the last word view.
     */
    public void setWordView(WordForEditingView wordView) {
        this.mWordView = wordView;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding of id 1, the same id that
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public WordForEditingView getWordView() {
        return mWordView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is reported as not handled.
        if (1 == variableId) {
            setWordView((WordForEditingView) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and cleared under the lock, so a bit that a setter sets after this point survives
        // until the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the checks and calls below use one object even if the setter runs
        // meanwhile.
        final WordForEditingView wordView = mWordView;
        // Either bit triggers the copy; when the word view is null, the fields keep whatever text
        // they had.
        if ((dirtyFlags & 0x3L) != 0 && wordView != null) {
            // setText fires the watchers' afterTextChanged, and this flag makes them return, so
            // the values just read are not written back through the setters.
            showing = true;
            wordNameEdit.setText(wordView.getWord().getWordName());
            translationEdit.setText(wordView.getEditableTranslation());
            transcriptionEdit.setText(wordView.getEditableTranscription());
            showing = false;
        }
        executeBindingsOn(shadowLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return shadowLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set, but it still matches the 0x3 mask, so the
            // fields are refilled from the current word view.
            mDirtyFlags = 0x2L;
        }
        shadowLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes what the user types in one field back to the bound word.
     */
    private class Inverse implements TextWatcher {
        private final EditText field;

        Inverse(EditText field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            WordForEditingView wordView = mWordView;
            // Edits made before a word view is set are not stored anywhere.
            if (showing || wordView == null) {
                return;
            }
            // Any field that is neither the word name nor the translation is taken as the
            // transcription, since only these three fields get watchers.
            if (field == wordNameEdit) {
                wordView.getWord().setWordName(s.toString());
            } else if (field == translationEdit) {
                wordView.setEditableTranslation(s.toString());
            } else {
                wordView.setEditableTranscription(s.toString());
            }
        }
    }
}
