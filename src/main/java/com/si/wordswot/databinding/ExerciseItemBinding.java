/*
 * Binds the exercise header layout: a static table maps three child view ids to slots 1 to 3, and
 * the constructor lets ViewDataBinding.mapBindings walk the view tree into a four-slot array, with
 * the root in slot 0, before casting each slot to its public field. The layout has no variables,
 * so the dirty-flag bookkeeping only records whether a pass after invalidateAll is still pending;
 * executeBindings clears it and sets nothing on the views.
 */
package com.si.wordswot.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.si.wordswot.R;

/**
 * Binding for layout_transitions, the exercise header: the root at 0, then the picture and the two
 * title lines. There are no variables.
 */
public class ExerciseItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * View id to slot index in the mapBindings array; the root is not listed and takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    public final View transitionView;
    public final ImageView imgExerciseIntro;
    public final TextView txtFromTitle;
    public final TextView txtToTitle;
    /**
     * Nonzero while a binding pass is pending: -1 from the constructor, 1 after invalidateAll, 0
     * once executeBindings has run.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_exercise_intro, 1);
        sViewsWithIds.put(R.id.txt_from_title, 2);
        sViewsWithIds.put(R.id.txt_to_title, 3);
    }

    public ExerciseItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.transitionView = (View) bindings[0];
        this.transitionView.setTag(null);
        this.imgExerciseIntro = (ImageView) bindings[1];
        this.txtFromTitle = (TextView) bindings[2];
        this.txtToTitle = (TextView) bindings[3];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Nothing is stored for any id; true is returned whatever variableId is passed.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
