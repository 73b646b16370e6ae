/*
 * Shows a WordForGameView's word name in a TextView inside a FrameLayout, using the data-binding
 * library. setWord, or setVariable with id 2, stores the model, marks bit 1, notifies observers
 * with id 2 and requests a rebind, while invalidateAll marks bit 2. executeBindings takes and
 * clears the flags under the lock and writes the name whenever either bit was set.
 */
package com.si.wordswot.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.si.wordswot.model.creatures.WordForGameView;

public class WordForGameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView txtWord;

    private final FrameLayout rootFrame;

    private WordForGameView mWord;

    private long mDirtyFlags;

    public WordForGameBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        // There is no id table, so the text view reaches slot 1 through its binding tag, and its
        // tag is cleared below along with the root's.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.txtWord = (TextView) bindings[1];
        this.txtWord.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void setWord(final WordForGameView _word) {
        // The model is stored before bit 1 is raised, so the rebind that follows reads the new
        // word.
        this.mWord = _word;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (2 == variableId) {
            setWord((WordForGameView)variable);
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
        final String name;
        final WordForGameView word = this.mWord;
        String s = null;
        // Mask 3 covers bit 1 from setWord and bit 2 from invalidateAll. After construction the
        // flags hold 2, and 2 & 3 = 2, so the first pass writes the name.
        final long dirtyFlag = dirtyFlags & 3L;
        if (dirtyFlag != 0L) {
            // A null word leaves the name null, and null is then written to the text view.
            if (word != null) {
                s = word.getWordName();
            }
            name = s;
        }
        else {
            // When neither bit is set, the name stays null but is never written, so the view keeps
            // its current text.
            name = null;
        }
        if (dirtyFlag != 0L) {
            TextViewBindingAdapter.setText(this.txtWord, name);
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
