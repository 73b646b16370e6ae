/*
 * Gives typed access to the views of the fragment_display_word screen: three buttons, text fields,
 * two RecyclerViews, a progress bar and the binding of an included layout_shadow layout. The
 * constructor fills a 16-slot array through mapBindings using the static tables, casts each slot
 * to its field and triggers a first bind. Nothing is bound by expression. So executeBindings only
 * clears the dirty word and delegates to the shadow binding, while hasPendingBindings and
 * invalidateAll check and reset both levels. The dirty word is read and written only under the
 * instance lock.
 */
package com.si.wordswot.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.si.wordswot.R;

public class FragmentDisplayWordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include lives in slot 1 (the FrameLayout) and its binding in slot 2. The 16 here
        // matches the mapBindings count and covers slots 0 to 15.
        sIncludes.setIncludes(1, new String[]{"layout_shadow"}, new int[]{2}, new int[]{R.layout.layout_shadow});
        sViewsWithIds = new SparseIntArray();
        // Each id gets one slot from 3 upward; list_categories takes 15, the last index of a
        // 16-slot array. A new view needs a new slot here and a larger count in both places.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.edit_button, 5);
        sViewsWithIds.put(R.id.delete_button, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.txt_translation, 10);
        sViewsWithIds.put(R.id.txt_main_transcription, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.list_translations, 13);
        sViewsWithIds.put(R.id.txt_transcription, 14);
        sViewsWithIds.put(R.id.list_categories, 15);
    }

    public final ImageView backButton;
    public final ImageView deleteButton;
    public final ImageView editButton;
    public final LinearLayout contentLayout;
    public final RecyclerView categoryList;
    public final RecyclerView translationList;
    private final LinearLayout rootLayout;
    private final FrameLayout containerLayout;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final ImageOnlyBinding shadowLayout;
    public final RelativeLayout toolbar;
    public final TextView mainTranscriptionText;
    public final TextView titleText;
    public final TextView transcriptionText;
    public final TextView translationText;
    /**
     * -1 keeps hasPendingBindings true until invalidateAll overwrites it during construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentDisplayWordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Every cast below must use either a fixed slot from 0 to 2 or an index from
        // sViewsWithIds; the array has no slot past 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[4];
        this.deleteButton = (ImageView) bindings[6];
        this.editButton = (ImageView) bindings[5];
        this.contentLayout = (LinearLayout) bindings[9];
        this.categoryList = (RecyclerView) bindings[15];
        this.translationList = (RecyclerView) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared once the root is located, since its only use was finding the view.
        this.rootLayout.setTag(null);
        this.containerLayout = (FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[12];
        this.scrollView = (ScrollView) bindings[8];
        this.shadowLayout = (ImageOnlyBinding) bindings[2];
        // Lets this binding drive the shadow binding's lifecycle and rebinds.
        setContainedBinding(shadowLayout);
        this.toolbar = (RelativeLayout) bindings[3];
        this.mainTranscriptionText = (TextView) bindings[11];
        this.titleText = (TextView) bindings[7];
        this.transcriptionText = (TextView) bindings[14];
        this.translationText = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentDisplayWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDisplayWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentDisplayWordBinding) android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.fragment_display_word, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so the result never signals an
        // unknown id.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken under the lock to pair with invalidateAll; it is not read
        // afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Pending work in the shadow layout runs synchronously inside this pass.
        executeBindingsOn(shadowLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so only this binding's own flags are read under it.
        if (shadowLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; the exact bit is not tested anywhere in this
            // class.
            mDirtyFlags = 0x2;
        }
        shadowLayout.invalidateAll();
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here.
        return false;
    }
}
