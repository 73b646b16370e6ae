/*
 * Binds a row that holds an AnimateCheckBox and a name TextView under a LinearLayout root, and
 * exposes all three as public fields, with no data variables. It is created through inflate, which
 * inflates R.layout.layout_lang_checkbox without attaching it, and then through bind, which checks
 * the root's layout tag before calling the constructor. The dirty flags only mark a pending
 * rebind, and executeBindings clears them without touching any view.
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
import com.si.wordswot.external.animate_checkbox.AnimateCheckBox;

public class LayoutLangCheckboxBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AnimateCheckBox chkCheckbox;
    public final TextView txtName;
    public final LinearLayout rootLayout;

    private long mDirtyFlags;

    static {
        // The checkbox takes slot 1 and the name takes slot 2 to match the casts in the
        // constructor. The two views have different types, so swapping these entries would make
        // those casts throw.
        sViewsWithIds.put(R.id.chk_checkbox, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
    }

    public LayoutLangCheckboxBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chkCheckbox = (AnimateCheckBox) bindings[1];
        this.txtName = (TextView) bindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static LayoutLangCheckboxBinding inflate(final LayoutInflater inflater) {
        // Passes the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLangCheckboxBinding inflate(final LayoutInflater inflater, final DataBindingComponent component) {
        // The row is inflated with no parent and left unattached, so the caller has to add it to a
        // container itself.
        return bind(inflater.inflate(R.layout.layout_lang_checkbox, null, false), component);
    }

    public static LayoutLangCheckboxBinding bind(final View view, final DataBindingComponent component) {
        // A missing or different root tag throws a RuntimeException that includes the tag found,
        // so only a view inflated from this layout gets a binding.
        if (!"layout/layout_lang_checkbox_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLangCheckboxBinding(component, view);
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
            // Bit 1 marks a pending rebind until the next executeBindings clears it.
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
