/*
 * Exposes the views of the fragment_exercise_translation_input layout: word and transcription
 * labels, a text input, a result label, next and skip buttons in a button frame, and the binding
 * of an included layout_transitions layout. The constructor maps 11 slots from the view tree,
 * assigns each to a typed field, clears the lookup tags on the two structural containers and
 * starts a first bind. Each rebind clears the local dirty word under the instance lock. It then
 * executes the transitions binding, the only part with pending work of its own.
 */
package com.si.wordswot.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.si.wordswot.R;

public class FragmentExerciseTranslationInputBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1, the content LinearLayout, holds the include and slot 2 its binding, which leaves
        // 3 to 10 for the id table. 11 is the slot count.
        sIncludes.setIncludes(1, new String[]{"layout_transitions"}, new int[]{2}, new int[]{R.layout.layout_transitions});
        sViewsWithIds = new SparseIntArray();
        // Ids run in table order from wordExerTV at slot 3 to btn_skip at slot 10.
        sViewsWithIds.put(R.id.wordExerTV, 3);
        sViewsWithIds.put(R.id.transcriptionExerTV, 4);
        sViewsWithIds.put(R.id.words_container, 5);
        sViewsWithIds.put(R.id.edt_input, 6);
        sViewsWithIds.put(R.id.txt_result, 7);
        sViewsWithIds.put(R.id.container_buttons, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
        sViewsWithIds.put(R.id.btn_skip, 10);
    }

    public final TextView nextButton;
    public final TextView skipButton;
    public final FrameLayout buttonsContainer;
    public final EditText inputEdit;
    private final ScrollView rootScroll;
    private final LinearLayout contentLayout;
    public final TextView transcriptionText;
    public final ExerciseItemBinding transitionsLayout;
    public final TextView resultText;
    public final TextView wordText;
    public final LinearLayout wordsContainer;
    /**
     * -1 reads as pending until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentExerciseTranslationInputBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The 11 slots hold: 0 the ScrollView root, 1 the content layout, 2 the included binding,
        // and 3 to 10 the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.nextButton = (TextView) bindings[9];
        this.skipButton = (TextView) bindings[10];
        this.buttonsContainer = (FrameLayout) bindings[8];
        this.inputEdit = (EditText) bindings[6];
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        // Lookup tags on the root and the content layout are cleared after mapping.
        this.contentLayout.setTag(null);
        this.transcriptionText = (TextView) bindings[4];
        this.transitionsLayout = (ExerciseItemBinding) bindings[2];
        // Registers the transitions binding, so it rebinds and is managed together with this one.
        setContainedBinding(transitionsLayout);
        this.resultText = (TextView) bindings[7];
        this.wordText = (TextView) bindings[3];
        this.wordsContainer = (LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentExerciseTranslationInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentExerciseTranslationInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentExerciseTranslationInputBinding) android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.fragment_exercise_translation_input, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is not kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock shared with invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the included binding within the same pass.
        executeBindingsOn(transitionsLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either level is dirty, the whole binding counts as pending.
        if (transitionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the nonzero state matters to hasPendingBindings.
            mDirtyFlags = 0x2;
        }
        transitionsLayout.invalidateAll();
        // The child is marked first, so the scheduled pass finds it dirty.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here.
        return false;
    }
}
