/*
 * Shows a CategoryView's name in a TextView inside a FrameLayout, using the data-binding library.
 * setCategory, or setVariable with id 1, stores the model, marks bit 1 and requests a rebind,
 * while invalidateAll marks bit 2. executeBindings takes and clears the flags under the lock. When
 * either bit was set, it reads the name from the model and writes it to the text view.
 */
package com.si.wordswot.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.si.wordswot.model.creatures.CategoryView;

public class CategoryNameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final TextView txtName;

    private final FrameLayout rootFrame;

    private CategoryView mCategory;

    private long mDirtyFlags;

    public CategoryNameBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        // There is no id table, so the text view reaches slot 1 through its binding tag in the
        // layout; that is why its tag is cleared below, like the root's.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.txtName = (TextView) bindings[1];
        this.txtName.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void setCategory(final CategoryView _category) {
        // The model is stored before the flag is raised, so a rebind that sees bit 1 also sees the
        // new value.
        this.mCategory = _category;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (1 == variableId) {
            setCategory((CategoryView) variable);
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
        String categoryName = null;
        final CategoryView category = this.mCategory;
        // Mask 3 covers bit 1 from setCategory and bit 2 from invalidateAll. For example, the
        // flags hold 2 after construction, and 2 & 3 = 2, so the first pass writes the name.
        final long dirtyFlags2 = dirtyFlags & 3L;
        if (dirtyFlags2 != 0L) {
            // A null category leaves categoryName null, and null is then written to the text view
            // in place of the old name.
            if (category != null) {
                categoryName = category.getName();
            }
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.txtName, categoryName);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here.
        return false;
    }
}
