/*
 * Collects the views of the fragment_exercise_translation_voice layout: replay and check buttons,
 * a labelled text input, correct, wrong and answer labels, a transcription label and the binding
 * of an included layout_transitions layout. The constructor walks the view tree into 11 slots,
 * casts them to fields and requests a first bind. Each later pass only resets the local dirty word
 * and executes the transitions binding. hasPendingBindings reports true while either one is dirty.
 */
package com.si.wordswot.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.si.wordswot.R;

public class FragmentExerciseTranslationVoiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Here the include's parent is the root itself at slot 0. So the included binding takes
        // slot 1 and the id table starts at 2, with no wrapping container at slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_transitions"}, new int[]{1}, new int[]{R.layout.layout_transitions});
        sViewsWithIds = new SparseIntArray();
        // Nine ids fill slots 2 to 10, which matches the count of 11.
        sViewsWithIds.put(R.id.button_replay, 2);
        sViewsWithIds.put(R.id.text_label_enter_word, 3);
        sViewsWithIds.put(R.id.wrap_input_answer, 4);
        sViewsWithIds.put(R.id.input_enter_word, 5);
        sViewsWithIds.put(R.id.button_check, 6);
        sViewsWithIds.put(R.id.text_wrong, 7);
        sViewsWithIds.put(R.id.text_correct, 8);
        sViewsWithIds.put(R.id.text_answer, 9);
        sViewsWithIds.put(R.id.text_transcription, 10);
    }

    public final TextView checkButton;
    public final TextView replayButton;
    public final TextInputEditText inputEdit;
    private final RelativeLayout rootLayout;
    public final TextView answerText;
    public final TextView correctText;
    public final TextView labelText;
    public final TextView transcriptionText;
    public final TextView wrongText;
    public final ExerciseItemBinding transitionsLayout;
    public final TextInputLayout inputLayout;
    /**
     * -1 counts as pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentExerciseTranslationVoiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the RelativeLayout root, slot 1 the transitions binding, and slots 2 to 10 the
        // id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.checkButton = (TextView) bindings[6];
        this.replayButton = (TextView) bindings[2];
        // input_enter_word is cast to TextInputEditText and wrap_input_answer to TextInputLayout,
        // so both views must keep those types in the layout.
        this.inputEdit = (TextInputEditText) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root had a lookup tag to clear, since no container sits between it and the
        // include.
        this.rootLayout.setTag(null);
        this.answerText = (TextView) bindings[9];
        this.correctText = (TextView) bindings[8];
        this.labelText = (TextView) bindings[3];
        this.transcriptionText = (TextView) bindings[10];
        this.wrongText = (TextView) bindings[7];
        this.transitionsLayout = (ExerciseItemBinding) bindings[1];
        // Makes the included binding a managed child.
        setContainedBinding(transitionsLayout);
        this.inputLayout = (TextInputLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentExerciseTranslationVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentExerciseTranslationVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentExerciseTranslationVoiceBinding) android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.fragment_exercise_translation_voice, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id; the value is ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Cleared under the lock paired with invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The transitions binding runs its own pending work within this pass.
        executeBindingsOn(transitionsLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone yields true.
        if (transitionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        // The child is invalidated before requestRebind, so one scheduled pass refreshes both.
        transitionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here.
        return false;
    }
}
