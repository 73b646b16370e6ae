/*
 * Exposes seven views of a word list row as public fields: the RelativeLayout root and six
 * children located by id. It binds no data variables. The inflate methods create it from the
 * item_word layout through DataBindingUtil, and the constructor maps the views, tags the root and
 * schedules the first rebind. The dirty flags only record whether a rebind is pending.
 */
package com.si.wordswot.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.si.wordswot.R;

public class ItemWordBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imgWord;
    public final TextView learnPercentage;
    private final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout progressContainer;
    public final LinearLayout textContainer;
    public final TextView txtWord;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.img_word, 1);
        ItemWordBinding.sViewsWithIds.put(R.id.progress_container, 2);
        ItemWordBinding.sViewsWithIds.put(R.id.text_container, 3);
        ItemWordBinding.sViewsWithIds.put(R.id.learn_percentage, 4);
        ItemWordBinding.sViewsWithIds.put(R.id.progress_bar, 5);
        ItemWordBinding.sViewsWithIds.put(R.id.txt_word, 6);
    }
    
    public ItemWordBinding(final DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, ItemWordBinding.sIncludes, ItemWordBinding.sViewsWithIds);
        this.imgWord = (ImageView)bindings[1];
        this.learnPercentage = (TextView)bindings[4];
        this.rootLayout = (RelativeLayout)bindings[0];
        // Only the root's tag is cleared, because each child is located by its id rather than by a
        // binding tag.
        this.rootLayout.setTag((Object)null);
        this.progressBar = (ProgressBar)bindings[5];
        this.progressContainer = (RelativeLayout)bindings[2];
        this.textContainer = (LinearLayout)bindings[3];
        this.txtWord = (TextView)bindings[6];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public static ItemWordBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemWordBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
        // The cast gives the generic inflate result this binding's type. It throws if
        // R.layout.item_word yields a different binding class.
        return (ItemWordBinding)DataBindingUtil.inflate(inflater, R.layout.item_word, root, attachToRoot, component);
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning from inside the synchronized block reads the flags under the same lock
            // that invalidateAll and executeBindings use.
            return this.mDirtyFlags != 0L;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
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
