/*
 * Binds a list row that shows a category string in a TextView next to a divider view, using the
 * data-binding library. setText, or setVariable with id 1, stores the string and marks bit 1,
 * while invalidateAll marks bit 2. executeBindings writes the string whenever either bit is set.
 * The inflate methods build the binding from the item_category layout through DataBindingUtil, and
 * getText returns the last value stored.
 */
package com.si.wordswot.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.si.wordswot.R;

public class ItemCategoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the divider is located by id. The text view in slot 1 is located by its binding tag,
     * which is why the constructor clears its tag but not the divider's.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final View divider;
    public final TextView txtCategory;

    private final LinearLayout rootLayout;

    private String text;

    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.divider, 2);
    }

    public ItemCategoryBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtCategory = (TextView) bindings[1];
        this.txtCategory.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static ItemCategoryBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCategoryBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_category, root, attachToRoot, component);
    }

    public void setText(final String _text) {
        // The string is stored before the flag is marked, so the scheduled rebind reads the new
        // value.
        this.text = _text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers are notified with id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (1 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final String text = this.text;
        // Mask 3 matches bit 1 from setText and bit 2 from invalidateAll. After construction the
        // flags hold 2, so the first pass writes the string, including a null string.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.txtCategory, text);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public String getText() {
        return this.text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here.
        return false;
    }
}
