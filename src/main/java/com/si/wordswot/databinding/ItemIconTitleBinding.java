/*
 * Exposes an icon ImageView and a title TextView under a RelativeLayout root as public fields,
 * with no data variables. Both child views are found through the id table, so only the root's tag
 * is cleared. The dirty flags only track that a rebind is pending, and executeBindings clears them
 * without setting any view.
 */
package com.si.wordswot.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.si.wordswot.R;

public class ItemIconTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView imgIcon;

    public final TextView txtTitle;

    private final RelativeLayout rootLayout;

    private long mDirtyFlags;

    static {
        // The icon and the title take slots 1 and 2, with slot 0 kept for the root, which gives
        // mapBindings a count of 3.
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
    }

    public ItemIconTitleBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.imgIcon = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtTitle = (TextView) bindings[2];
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
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so
        // hasPendingBindings stays true until that pass runs.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here.
        return false;
    }
}
