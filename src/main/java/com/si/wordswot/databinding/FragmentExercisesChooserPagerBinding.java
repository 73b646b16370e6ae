/*
 * Binds the pager variant of the exercises chooser, whose PercentRelativeLayout root directly
 * holds the included layout_main_actions binding, the logo image, a ViewPager and a
 * RoundedRectPageIndicator. It maps 5 slots and passes them to the shared base, giving null for
 * the four containers that only the logo variant has. Rebinding resets the local dirty word and
 * executes the actions-menu binding.
 */
package com.si.wordswot.databinding;

import android.databinding.ViewDataBinding;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.si.wordswot.R;
import com.si.wordswot.components.RoundedRectPageIndicator;

public class FragmentExercisesChooserPagerBinding extends FragmentExercisesChooserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs off the root at slot 0, so its binding is slot 1 and ids take slots 2
        // to 4, giving 5 slots.
        sIncludes.setIncludes(0, new String[]{"layout_main_actions"}, new int[]{1}, new int[]{R.layout.layout_main_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.page_indicator, 4);
    }

    private final PercentRelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentExercisesChooserPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs in the argument list because the super call must come first; the
        // private constructor receives the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentExercisesChooserPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order: 1 actions, 2 logo, 4 indicator, 3 pager.
        // exerciseContainer, the intro and logo containers and rootContent are null.
        super(bindingComponent, root, 1,
                (ActionsMenuBinding) bindings[1], null, null, (ImageView) bindings[2], null,
                null, (RoundedRectPageIndicator) bindings[4], (ViewPager) bindings[3]);
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        // Only the root carries a lookup tag to clear here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id with true and keeps no value.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reset under the lock shared with invalidateAll; the copy is unused.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Pending work of the actions menu runs in this pass.
        executeBindingsOn(mainActions);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty actions binding alone keeps this binding pending.
        if (mainActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        mainActions.invalidateAll();
        // Schedules one pass covering this binding and the actions menu.
        requestRebind();
    }
}
