/*
 * Holds typed references to the views of the fragment_dictionary layout and to the binding of an
 * included item_category layout, found once by walking the inflated view tree. The static tables
 * tell mapBindings which slot of a 10-element array each view lands in. The constructor casts
 * those slots to fields and then calls invalidateAll. No variables or observable fields are bound,
 * so each rebind pass only clears the local dirty flags and passes execution to the included
 * binding. The only mutable state is the dirty-flag word, which is guarded by the instance lock.
 */
package com.si.wordswot.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.si.wordswot.R;
import com.si.wordswot.external.wave_sidebar.WaveSidebar;

public class FragmentDictionaryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2. The
        // capacity 10 here, the count passed to mapBindings and the highest slot 9 must stay in
        // step, or a lookup lands outside the array.
        sIncludes.setIncludes(1, new String[]{"item_category"}, new int[]{2}, new int[]{R.layout.item_category});
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are array slots: back_button maps to 4, so the constructor
        // reads it as bindings[4]. Slots 0 to 2 are taken by the root, the include parent and the
        // include itself.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.filter_button, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.rv_word_list, 7);
        sViewsWithIds.put(R.id.wave_sidebar, 8);
        sViewsWithIds.put(R.id.btn_add, 9);
    }

    public final ImageView backButton;
    public final FloatingActionButton addButton;
    private final FrameLayout contentFrame;
    private final FrameLayout fragmentTopFrame;
    public final ImageView filterButton;
    public final RecyclerView wordList;
    public final RelativeLayout toolbar;
    public final ItemCategoryBinding itemCategory;
    public final TextView titleText;
    public final WaveSidebar waveSidebar;
    /**
     * Starts as -1 so the binding reads as pending until the constructor's invalidateAll runs; any
     * nonzero value means a rebind is owed.
     */
    private long mDirtyFlags = -1L;

    public FragmentDictionaryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // A view whose class differs from its cast below throws ClassCastException here at
        // construction, not later at use.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[4];
        this.addButton = (FloatingActionButton) bindings[9];
        this.filterButton = (ImageView) bindings[5];
        this.fragmentTopFrame = (FrameLayout) bindings[0];
        // Clears the tag that marked this view for lookup, now that mapping is done.
        this.fragmentTopFrame.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.wordList = (RecyclerView) bindings[7];
        this.toolbar = (RelativeLayout) bindings[3];
        this.itemCategory = (ItemCategoryBinding) bindings[2];
        // Registers the included binding as a child, so rebinding reaches it as well.
        setContainedBinding(itemCategory);
        this.titleText = (TextView) bindings[6];
        this.waveSidebar = (WaveSidebar) bindings[8];
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, which also refreshes the included
        // item_category binding.
        invalidateAll();
    }

    public static FragmentDictionaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDictionaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentDictionaryBinding) android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.fragment_dictionary, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and the value is not stored anywhere.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock so a concurrent invalidateAll is not lost; the
        // value itself is unused.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, so refreshing this layout
        // also refreshes item_category.
        executeBindingsOn(itemCategory);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when only the included binding is dirty.
        if (itemCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 serves only as a nonzero marker; hasPendingBindings tests against zero and
            // nothing else.
            mDirtyFlags = 0x2;
        }
        itemCategory.invalidateAll();
        // The child is invalidated before scheduling, so one rebind pass covers both.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here.
        return false;
    }
}
