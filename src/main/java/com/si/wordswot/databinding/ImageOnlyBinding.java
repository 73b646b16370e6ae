/*
 * Binds a layout whose only view, an ImageView, is also its root, and carries no data variables.
 * FragmentSettingsBinding uses it as a nested binding for its included shadow layout, and drives
 * its invalidation, pending checks and rebinds from there.
 */
package com.si.wordswot.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public class ImageOnlyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView imageView;

    private long mDirtyFlags;

    public ImageOnlyBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        // With a count of 1 and no tables, slot 0 holds the root view, so the root must be an
        // ImageView or this cast throws.
        this.imageView = (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds)[0];
        this.imageView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings return true until executeBindings clears it.
            // A containing binding also checks this before it reports its own state.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here.
        return false;
    }
}
