/*
 * Binds a menu layout's root LinearLayout and three CustomAction views to public fields through
 * the Android data-binding library, with no data variables. The static id table tells mapBindings
 * which array slot each view id fills. The constructor casts those slots, tags the root and
 * schedules a first rebind. Dirty flags only record that a rebind is pending, and executeBindings
 * clears them without setting any view.
 */
package com.si.wordswot.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.si.wordswot.R;
import com.si.wordswot.components.CustomAction;

public class ActionsMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    public final CustomAction actionAbout;
    public final CustomAction actionSettings;
    public final CustomAction actionVocabulary;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is always the root,
        // so the three actions take slots 1 to 3, and the count passed to mapBindings must be 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_vocabulary, 1);
        sViewsWithIds.put(R.id.action_settings, 2);
        sViewsWithIds.put(R.id.action_about, 3);
    }

    public ActionsMenuBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.actionAbout = (CustomAction) bindings[3];
        this.actionSettings = (CustomAction) bindings[2];
        this.actionVocabulary = (CustomAction) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done, and setRootTag then attaches
        // this binding object to the root view.
        this.rootLayout.setTag(null);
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
            // Bit 1 is the only flag in use; once set, hasPendingBindings reports true until the
            // next executeBindings resets the flags to 0.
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
