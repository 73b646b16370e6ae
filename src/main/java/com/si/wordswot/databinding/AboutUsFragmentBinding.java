/*
 * Data binding for the about screen. The constructor maps the layout's views by tag and id into an
 * 11-slot array, keeps the included shadow layout as a child binding at slot 2, and stores the
 * other views in public fields. With no variables, a rebind only clears a dirty bit and passes
 * execution on to the shadow binding, and pending state and invalidation are forwarded to it the
 * same way.
 */
package com.si.wordswot.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.si.wordswot.R;

/**
 * Binding for about_us_fragment: root at 0, the content frame at 1 with the shadow include at 2,
 * then the toolbar, the info text and the contact buttons. There are no variables.
 */
public class AboutUsFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots for views found by id; slots 3 to 10 follow the order in which the
     * constructor reads them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_shadow"}, new int[]{2}, new int[]{R.layout.layout_shadow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.txt_si_info, 6);
        sViewsWithIds.put(R.id.btn_email, 7);
        sViewsWithIds.put(R.id.btn_phone, 8);
        sViewsWithIds.put(R.id.btn_skype, 9);
        sViewsWithIds.put(R.id.btn_site, 10);
    }

    public final ImageView backButton;
    public final TextView gotoEmailButton;
    public final TextView gotoPhoneButton;
    public final TextView gotoSiteButton;
    public final TextView gotoSkypeButton;
    public final ScrollView scrollView;
    public final ImageOnlyBinding shadowLayout;
    public final TextView siInfoText;
    public final RelativeLayout toolbar;
    /**
     * Starts with every bit set, so the first check sees pending bindings; invalidateAll narrows
     * it to 0x1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public AboutUsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once, filling the 11 slots from binding tags, the include table and
        // the id table; the casts below rely on these slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        this.shadowLayout = (ImageOnlyBinding) bindings[2];
        setContainedBinding(shadowLayout);
        this.toolbar = (RelativeLayout) bindings[3];
        this.backButton = (ImageView) bindings[4];
        this.scrollView = (ScrollView) bindings[5];
        this.siInfoText = (TextView) bindings[6];
        this.gotoEmailButton = (TextView) bindings[7];
        this.gotoPhoneButton = (TextView) bindings[8];
        this.gotoSkypeButton = (TextView) bindings[9];
        this.gotoSiteButton = (TextView) bindings[10];
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public static AboutUsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.about_us_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(shadowLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either this binding or the included shadow binding counts.
        return shadowLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // The include is invalidated too, so the next execution rebinds both.
        shadowLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
