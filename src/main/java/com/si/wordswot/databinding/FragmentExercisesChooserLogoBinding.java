/*
 * Binds the logo variant of the exercises chooser: a PercentRelativeLayout root, a content
 * RelativeLayout containing the included layout_main_actions binding, the logo image and its
 * container, the intro container and the exercise container. It maps 7 slots and hands them to the
 * shared base, passing null for the page indicator and view pager it lacks. Rebinding clears the
 * dirty word under the lock and runs the actions-menu binding.
 */
package com.si.wordswot.databinding;

import android.databinding.ViewDataBinding;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.si.wordswot.R;

public class FragmentExercisesChooserLogoBinding extends FragmentExercisesChooserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include's parent is the content layout at slot 1, with the actions binding at slot
        // 2. Ids take slots 3 to 6, giving 7 slots.
        sIncludes.setIncludes(1, new String[]{"layout_main_actions"}, new int[]{2}, new int[]{R.layout.layout_main_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_container, 3);
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.exercises_intro_container, 5);
        sViewsWithIds.put(R.id.exercise_container, 6);
    }

    private final PercentRelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentExercisesChooserLogoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Java requires the super call to come first, so mapBindings runs in the argument list.
        // Its array goes to the private constructor, which feeds super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentExercisesChooserLogoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 2 actions, 6 exercise container, 5
        // intro container, 4 logo, 3 logo container, 1 content, then null for the two pager views.
        super(bindingComponent, root, 1,
                (ActionsMenuBinding) bindings[2], (FrameLayout) bindings[6], (LinearLayout) bindings[5], (ImageView) bindings[4], (FrameLayout) bindings[3],
                (RelativeLayout) bindings[1], null, null);
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The base assigns rootContent, but its tag is cleared here because the pager variant
        // passes null for it.
        this.rootContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns true, and the value goes unused.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Cleared under the lock paired with invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the actions-menu binding's pending work during this pass.
        executeBindingsOn(mainActions);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The actions binding alone can keep this one pending.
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
        // Invalidates the child first, then schedules one pass for both.
        requestRebind();
    }

}
