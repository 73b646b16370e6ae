/*
 * Gives typed handles on the fragment_exercise_translation_variants layout: question and answer
 * containers, word and transcription labels for the prompt and its translation, a words container,
 * a next view and the binding of an included layout_transitions layout. mapBindings resolves 11
 * slots once; the constructor casts them and calls invalidateAll. Later rebind passes only clear
 * the dirty word and run the transitions binding. The LinearLayout at slot 1 is public here as
 * rootLayout, while the actual root ScrollView sits in slot 0.
 */
package com.si.wordswot.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.si.wordswot.R;

public class FragmentExerciseTranslationVariantsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include parent is slot 1 and the include binding slot 2. The eight ids fill slots 3
        // to 10, making 11 slots.
        sIncludes.setIncludes(1, new String[]{"layout_transitions"}, new int[]{2}, new int[]{R.layout.layout_transitions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_qustion_container, 3);
        sViewsWithIds.put(R.id.wordExerTV, 4);
        sViewsWithIds.put(R.id.transcriptionExerTV, 5);
        sViewsWithIds.put(R.id.layout_answer_container, 6);
        sViewsWithIds.put(R.id.text_translation_word, 7);
        sViewsWithIds.put(R.id.text_translation_transcription, 8);
        sViewsWithIds.put(R.id.words_container, 9);
        // btn_next is read as a plain View, so any widget type at that id passes the cast.
        sViewsWithIds.put(R.id.btn_next, 10);
    }

    public final LinearLayout answerContainer;
    public final LinearLayout rootLayout;
    public final View nextButton;
    public final LinearLayout questionContainer;
    public final ScrollView scrollView;
    public final TextView translationTranscription;
    public final TextView translationWord;
    public final TextView transcriptionText;
    public final ExerciseItemBinding transitionsLayout;
    public final TextView wordText;
    public final LinearLayout wordsContainer;
    private long mDirtyFlags = -1L;

    public FragmentExerciseTranslationVariantsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot order: 0 the ScrollView root, 1 rootLayout, 2 the transitions binding, and 3 to 10
        // from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.answerContainer = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[1];
        // The two tagged containers lose their lookup tags once resolved.
        this.rootLayout.setTag(null);
        this.nextButton = (View) bindings[10];
        this.questionContainer = (LinearLayout) bindings[3];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.translationTranscription = (TextView) bindings[8];
        this.translationWord = (TextView) bindings[7];
        this.transcriptionText = (TextView) bindings[5];
        this.transitionsLayout = (ExerciseItemBinding) bindings[2];
        // The transitions binding is tracked as a child of this one.
        setContainedBinding(transitionsLayout);
        this.wordText = (TextView) bindings[4];
        this.wordsContainer = (LinearLayout) bindings[9];
        setRootTag(root);
        // The first bind is scheduled here, with the child invalidated too.
        invalidateAll();
    }

    public static FragmentExerciseTranslationVariantsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentExerciseTranslationVariantsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentExerciseTranslationVariantsBinding) android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.fragment_exercise_translation_variants, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is answered with true, and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reset under the lock used by invalidateAll; the copy is unused.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Pending bindings of the included layout execute synchronously in this pass.
        executeBindingsOn(transitionsLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty transitions binding keeps this one pending even after its own flags are cleared.
        if (transitionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Being nonzero is the only meaning the rest of this class gives to the flags.
            mDirtyFlags = 0x2;
        }
        transitionsLayout.invalidateAll();
        // Queues executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here.
        return false;
    }
}
