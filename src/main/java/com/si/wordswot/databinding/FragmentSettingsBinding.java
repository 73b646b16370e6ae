/*
 * Exposes the settings screen's views as public fields and nests an ImageOnlyBinding for an
 * included shadow layout, using the data-binding library. The static tables give mapBindings 12
 * slots: the root LinearLayout at 0, a FrameLayout at 1 that includes the shadow layout at 2, and
 * views found by id at 3 to 11. Invalidation, pending checks and rebinds are all forwarded to the
 * nested binding, so the shadow layout rebinds together with this one. No data variables are
 * bound. The inflate methods create the binding from the fragment_settings layout through
 * DataBindingUtil.
 */
package com.si.wordswot.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.si.wordswot.R;
import com.si.wordswot.external.animate_checkbox.AnimateCheckBox;

import org.apmem.tools.layouts.FlowLayout;

public class FragmentSettingsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backButton;
    public final Button btnBuy;
    public final Button btnConsume;
    public final AnimateCheckBox chkVibrationEnabled;
    public final RadioGroup radioGroupLangs;
    public final FlowLayout radioGroupThemes;
    public final ScrollView scrollView;
    public final ImageOnlyBinding layoutShadow;
    public final RelativeLayout toolbar;
    public final TextView txtTitle;
    private final LinearLayout rootLayout;
    private final FrameLayout rootFrame;
    private long mDirtyFlags;

    static {
        // The count must equal the number of binding slots, 12, which is also the size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Under slot 1, the include named layout_shadow fills slot 2 and is inflated from
        // R.layout.layout_shadow. mapBindings therefore puts a binding object in that slot rather
        // than a plain View, and it is cast below to ImageOnlyBinding.
        sIncludes.setIncludes(1, new String[]{"layout_shadow"},
                new int[]{2},
                new int[]{R.layout.layout_shadow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.radioGroup_langs, 7);
        sViewsWithIds.put(R.id.radioGroup_themes, 8);
        sViewsWithIds.put(R.id.chk_vibration_enabled, 9);
        sViewsWithIds.put(R.id.btnBuy, 10);
        sViewsWithIds.put(R.id.btnConsume, 11);
    }

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[4];
        this.btnBuy = (Button) bindings[10];
        this.btnConsume = (Button) bindings[11];
        this.chkVibrationEnabled = (AnimateCheckBox) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        this.radioGroupLangs = (RadioGroup) bindings[7];
        this.radioGroupThemes = (FlowLayout) bindings[8];
        this.scrollView = (ScrollView) bindings[6];
        this.layoutShadow = (ImageOnlyBinding) bindings[2];
        // Registering the shadow binding as contained routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.layoutShadow);
        this.toolbar = (RelativeLayout) bindings[3];
        this.txtTitle = (TextView) bindings[5];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static FragmentSettingsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // This pass runs the shadow binding's pending updates along with this binding's own.
        executeBindingsOn(this.layoutShadow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A change that is pending only in the shadow binding still counts as pending here.
        if (this.layoutShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The child is invalidated before this binding requests its rebind, so the single pass
        // that follows covers both layouts.
        this.layoutShadow.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here.
        return false;
    }
}
