/*
 * Defines the field set shared by the layout variants of the exercises chooser screen, so callers
 * can work with one type whichever variant is inflated. Subclasses resolve their views and pass
 * them up through the protected constructor. That constructor stores them and registers the
 * included actions-menu binding as a child. The static inflate methods load
 * fragment_exercises_chooser and cast the result to this base type.
 */
package com.si.wordswot.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.si.wordswot.R;
import com.si.wordswot.components.RoundedRectPageIndicator;

// Shared base for the layout variants of the exercises chooser; views missing from a variant stay null.
public abstract class FragmentExercisesChooserBinding extends ViewDataBinding {

    public final ActionsMenuBinding mainActions;
    /**
     * exerciseContainer, exercisesIntroContainer, logoContainer and rootContent are supplied only
     * by the logo variant; the pager variant passes null for all four.
     */
    public final FrameLayout exerciseContainer;
    public final LinearLayout exercisesIntroContainer;
    public final ImageView logoImage;
    public final FrameLayout logoContainer;
    public final RelativeLayout rootContent;
    /**
     * pageIndicator and viewPager are set only by the pager variant; the logo variant passes null
     * for both.
     */
    public final RoundedRectPageIndicator pageIndicator;
    public final ViewPager viewPager;

    protected FragmentExercisesChooserBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
            ActionsMenuBinding mainActions, FrameLayout exerciseContainer, LinearLayout exercisesIntroContainer, ImageView logoImage,
            FrameLayout logoContainer, RelativeLayout rootContent, RoundedRectPageIndicator pageIndicator, ViewPager viewPager) {
        // localFieldCount is forwarded unchanged; both variants pass 1.
        super(bindingComponent, root, localFieldCount);
        this.mainActions = mainActions;
        // Registered in the base, so each variant gets the child link without repeating it.
        setContainedBinding(this.mainActions);
        this.exerciseContainer = exerciseContainer;
        this.exercisesIntroContainer = exercisesIntroContainer;
        this.logoImage = logoImage;
        this.logoContainer = logoContainer;
        this.rootContent = rootContent;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    public static FragmentExercisesChooserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentExercisesChooserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to the base type, so callers work through these fields and must check
        // for null before touching a variant-specific view.
        return (FragmentExercisesChooserBinding) android.databinding.DataBindingUtil
                .inflate(inflater, R.layout.fragment_exercises_chooser, root, attachToRoot, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound here.
        return false;
    }
}
