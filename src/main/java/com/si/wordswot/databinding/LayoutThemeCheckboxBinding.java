/*
 * Binds a theme choice row made of a theme ImageView, a name TextView and an AnimateCheckBox under
 * a RelativeLayout root, and exposes all four as public fields, with no data variables. inflate
 * loads R.layout.layout_theme_checkbox without a parent, and bind checks the root's layout tag
 * before constructing the binding. The dirty flags only mark a pending rebind, and executeBindings
 * clears them without setting any view.
 */
package com.si.wordswot.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.si.wordswot.R;
import com.si.wordswot.external.animate_checkbox.AnimateCheckBox;

public class LayoutThemeCheckboxBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout rootLayout;

    public final AnimateCheckBox chkCheckbox;

    public final ImageView themeImage;

    public final TextView txtName;

    private long mDirtyFlags;

    static {
        // The image takes slot 1, the name slot 2 and the checkbox slot 3, with the root in slot
        // 0, so the count passed to mapBindings is 4. The casts in the constructor depend on this
        // order.
        sViewsWithIds.put(R.id.theme_image, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
        sViewsWithIds.put(R.id.chk_checkbox, 3);
    }

    public LayoutThemeCheckboxBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // All three children are located by id, so the root's tag is the only one cleared.
        this.rootLayout.setTag(null);
        this.chkCheckbox = (AnimateCheckBox) bindings[3];
        this.themeImage = (ImageView) bindings[1];
        this.txtName = (TextView) bindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static LayoutThemeCheckboxBinding inflate(final LayoutInflater inflater) {
        // Passes the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutThemeCheckboxBinding inflate(final LayoutInflater inflater, final DataBindingComponent component) {
        // The row is inflated with no parent and left unattached, so the caller has to add it to a
        // container itself.
        return bind(inflater.inflate(R.layout.layout_theme_checkbox, null, false), component);
    }

    public static LayoutThemeCheckboxBinding bind(final View view, final DataBindingComponent component) {
        // A view whose root tag is missing or belongs to another layout causes a RuntimeException
        // that includes the tag found, instead of a cast failure inside the constructor.
        if (!"layout/layout_theme_checkbox_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutThemeCheckboxBinding(component, view);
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
            // Bit 1 is the only flag; hasPendingBindings stays true until executeBindings resets
            // it.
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
