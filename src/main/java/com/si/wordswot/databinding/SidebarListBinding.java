/*
 * Exposes a ListView and a WaveSidebar under a FrameLayout root as public fields, with no data
 * variables. The binding is built from an already inflated view passed to the constructor, which
 * maps the two children by id, tags the root and schedules a first rebind. The dirty flags only
 * record a pending rebind.
 */
package com.si.wordswot.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.si.wordswot.R;
import com.si.wordswot.external.wave_sidebar.WaveSidebar;

public class SidebarListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ListView lstData;
    public final WaveSidebar sidebar;
    private final FrameLayout rootFrame;
    private long mDirtyFlags;


    static {
        // The list takes slot 1 and the sidebar slot 2, with slot 0 kept for the root, giving a
        // count of 3.
        sViewsWithIds.put(R.id.lst_data, 1);
        sViewsWithIds.put(R.id.sidebar, 2);
    }

    public SidebarListBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.lstData = (ListView) bindings[1];
        this.rootFrame = (FrameLayout) bindings[0];
        // Both children are located by id, so only the root carries a binding tag that needs
        // clearing.
        this.rootFrame.setTag(null);
        this.sidebar = (WaveSidebar) bindings[2];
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
            // Bit 1 keeps hasPendingBindings true until the next executeBindings resets the flags.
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
