package com.si.lib.fragments.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.animation.Animation;

import org.parceler.Parcels;

/**
 * Common behaviour of all navigation fragments
 */

public class NavigationFragment extends Fragment {

    /**
     * A static flag shared by all instances; NavigationManager sets it only while it pops the back
     * stack.
     */
    private static boolean animationDisabled;
    private NavOptions navOptions;
    private NavigationManager navigationManager;

    public static void setAnimationDisabled(boolean disabled) {
        animationDisabled = disabled;
    }

    /**
     * Returns an empty animation while animations are disabled
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (animationDisabled) {
            // An empty animation with zero duration suppresses the transition animation.
            Animation anim = new Animation() {
            };
            anim.setDuration(0);
            return anim;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    /**
     * Stores the options and puts them into fragment arguments
     *
     * @param options navigation options
     * @return this fragment
     */
    public NavigationFragment withOptions(NavOptions options) {
        navOptions = options;
        // Also stored in the arguments under "NAVS" so that getOptions can rebuild the options
        // after the fragment is recreated.
        getOrCreateArguments().putParcelable("NAVS", Parcels.wrap(options));
        return this;
    }

    public void setNavigationManager(NavigationManager manager) {
        this.navigationManager = manager;
    }

    public NavigationManager getNavigationManager() {
        return navigationManager;
    }

    /**
     * @return bundle arguments
     */
    protected Bundle getOrCreateArguments() {
        // Creates the arguments bundle on first use, so the returned value is never null.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        return getArguments();
    }

    /**
     * If this returns {@code true}, navigation manager assumes this fragment takes over
     * backpress processing.
     * By default it's {@code false}.
     * @return true to handle back press
     */
    public boolean consumesBackPress() {
        return false;
    }

    /**
     * Should override by inheriting classes to get fragment tag name to add in fragment manager
     *
     * @return tag name
     */
    public String getFragmentName() {
        return getClass().getSimpleName();
    }

    /**
     * @return fragment options
     */
    public NavOptions getOptions() {
        if (navOptions == null) {
            // Falls back to the arguments when the field is not set; the result is null if no
            // options were ever stored.
            navOptions = Parcels.unwrap(getOrCreateArguments().getParcelable("NAVS"));
        }
        return navOptions;
    }
}
