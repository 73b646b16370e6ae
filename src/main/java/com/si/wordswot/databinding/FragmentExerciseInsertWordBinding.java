/*
 * Binds the fragment_exercise_insert_word layout: a root ScrollView, an inner container, a
 * question container, a word label, a words container and the binding of an included
 * layout_transitions layout. mapBindings fills 6 slots, and the constructor casts them to fields
 * before starting the first bind. Nothing is bound by expression, so a rebind only resets the
 * dirty word and passes execution to the included transitions binding.
 */
package com.si.wordswot.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.si.wordswot.R;

public class FragmentExerciseInsertWordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include's parent is slot 1, the inner LinearLayout, and its binding goes to slot 2.
        // Slots 3 to 5 come from the id table, so the capacity of 6 is exactly one past the last
        // slot.
        sIncludes.setIncludes(1, new String[]{"layout_transitions"}, new int[]{2}, new int[]{R.layout.layout_transitions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_qustion_container, 3);
        sViewsWithIds.put(R.id.wordExerTV, 4);
        // words_container takes slot 5, the highest in this layout.
        sViewsWithIds.put(R.id.words_container, 5);
    }

    public final LinearLayout innerContainer;
    public final LinearLayout questionContainer;
    public final ScrollView scrollView;
    public final ExerciseItemBinding transitionsLayout;
    public final TextView wordExerciseText;
    public final LinearLayout wordsContainer;
    private long mDirtyFlags = -1L;

    public FragmentExerciseInsertWordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The six slots hold: 0 the ScrollView root, 1 the inner container, 2 the included
        // binding, and 3 to 5 the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.innerContainer = (LinearLayout) bindings[1];
        this.innerContainer.setTag(null);
        this.questionContainer = (LinearLayout) bindings[3];
        this.scrollView = (ScrollView) bindings[0];
        // Both tagged layout views drop their lookup tag once they are found.
        this.scrollView.setTag(null);
        this.transitionsLayout = (ExerciseItemBinding) bindings[2];
        setContainedBinding(transitionsLayout);
        this.wordExerciseText = (TextView) bindings[4];
        this.wordsContainer = (LinearLayout) bindings[5];
        setRootTag(root);
        // Sets this binding's dirty word and the child's, then schedules the first bind.
        invalidateAll();
    }

    public static FragmentExerciseInsertWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentExerciseInsertWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentExerciseInsertWordBinding) android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.fragment_exercise_insert_word, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted, and the value is discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Cleared under the lock to match invalidateAll; the copy is unused.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the transitions binding's pending work inside this pass.
        executeBindingsOn(transitionsLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout alone is enough to report true.
        if (transitionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings tests only against zero, so the specific bit has no effect here.
            mDirtyFlags = 0x2;
        }
        transitionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here.
        return false;
    }
}
