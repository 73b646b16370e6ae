/*
 * Binds the error hint layout, a LinearLayout root holding an error TextView, with no data
 * variables. The inflate methods inflate R.layout.layout_error_hint without a parent and pass the
 * view to bind. bind accepts the view only if its root carries the expected layout tag, and then
 * calls the constructor, which maps the two views and schedules a first rebind.
 */
package com.si.wordswot.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.si.wordswot.R;

public class LayoutErrorHintBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView txtError;

    private final LinearLayout rootLayout;

    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.txt_error, 1);
    }

    public LayoutErrorHintBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        // The error text view is located by id into slot 1, so only the root's tag is cleared
        // after mapping.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtError = (TextView) bindings[1];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static LayoutErrorHintBinding inflate(final LayoutInflater inflater) {
        // Passes the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutErrorHintBinding inflate(final LayoutInflater inflater, final DataBindingComponent component) {
        // The view is inflated with no parent and is not attached, so the caller has to add the
        // returned root to a container itself.
        return bind(inflater.inflate(R.layout.layout_error_hint, null, false), component);
    }

    public static LayoutErrorHintBinding bind(final View view, final DataBindingComponent component) {
        // The constant is compared first, so a view with no tag fails the check instead of
        // throwing a NullPointerException. Either way, a mismatched view ends in a
        // RuntimeException that includes the tag it found.
        if (!"layout/layout_error_hint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutErrorHintBinding(component, view);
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
            // Bit 1 is the only flag; it keeps hasPendingBindings true until executeBindings
            // resets the flags.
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
