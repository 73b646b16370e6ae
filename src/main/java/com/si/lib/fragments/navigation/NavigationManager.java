/*
 * Drives fragment navigation inside one container of a FragmentActivity and keeps track of the
 * NavigationFragment shown there. navigateTo builds a transaction from a NavOptions set: it may
 * clear the back stack, chooses custom animations or shared transitions, may add to the back
 * stack, and adds or replaces the fragment. On each back-stack change reported by the fragment
 * manager, it re-reads the container's fragment, hands it this manager and passes its options to
 * the OptionsListener. handleBackPressed asks the current fragment whether it takes the back
 * press.
 */
package com.si.lib.fragments.navigation;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.Log;

import com.si.lib.log.Log2;

/**
 * This should be used to control screen navigation for series of {@link NavigationFragment} descended
 * classes
 */

public class NavigationManager implements FragmentManager.OnBackStackChangedListener {

    public static final String TAG = NavigationManager.class.getSimpleName();
    private int containerId;
    private OptionsListener listener;
    private NavigationFragment currentFragment;
    private FragmentActivity activity;

    public NavigationManager(FragmentActivity activity, int containerId) {
        Log.d(TAG, "NavigationManager() constructor");
        this.activity = activity;
        this.containerId = containerId;
        // Registers itself so that onBackStackChanged() runs when the back stack changes.
        this.activity.getSupportFragmentManager().addOnBackStackChangedListener(this);
        // A fragment already in the container is found through getCurrentFragment and linked to
        // this manager.
        if (getCurrentFragment() != null) {
            Log.d(TAG, "set NavigationManager for " + currentFragment.getFragmentName());
            currentFragment.setNavigationManager(this);
        }
    }

    /**
     * Called by the fragment manager when the back stack changes
     */
    @Override
    public void onBackStackChanged() {
        // The cast assumes every fragment placed in containerId is a NavigationFragment.
        currentFragment = (NavigationFragment) activity.getSupportFragmentManager().findFragmentById(containerId);
        if (currentFragment != null) {
            Log.d(TAG, "onBackStackChanged:" + currentFragment.getFragmentName());
            currentFragment.setNavigationManager(this);
        }
        if (listener != null && currentFragment != null) {
            listener.onNavOptions(currentFragment.getOptions());
        }
    }

    /**
     * Navigates to given fragment with given options
     *
     * @param fragment which extends NavigationFragment class.
     * @param options  navigation options
     */
    public void navigateTo(NavigationFragment fragment, NavOptions options) {
        FragmentManager fm = activity.getSupportFragmentManager();
        String tag = fragment.getFragmentName();
        FragmentTransaction ft = fm.beginTransaction();
        fragment.withOptions(options);
        fragment.setNavigationManager(this);
        // Animations are turned off only while the pop runs, so the removed fragments get
        // zero-length animations from onCreateAnimation and the new transaction animates normally.
        if (options.contains(NavOptions.CLEAR_BACK_STACK)) {
            NavigationFragment.setAnimationDisabled(true);
            // The inclusive flag pops every entry, including the one named null.
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            NavigationFragment.setAnimationDisabled(false);
        } else if (getCurrentFragment() == null) {
            Log2.error(TAG, "WARNING! The first fragment must have NavOptions.CLEAR_BACK_STACK flag!!!");
        }
        // An ANIMATION value whose four resource ids are all non-zero takes priority; shared
        // transitions are used only when it is missing or invalid, and DISABLE_ANIMATION skips
        // both.
        NavOptions.ScreenAnimation screenAnimation = options.getVal(NavOptions.ANIMATION);
        if (!options.contains(NavOptions.DISABLE_ANIMATION)) {
            if (screenAnimation != null && screenAnimation.isValid()) {
                if (currentFragment != null) {
                    // Clears an exit transition that an earlier shared-element navigation may have
                    // set on the current fragment.
                    currentFragment.setExitTransition(null);
                }
                ft.setCustomAnimations(screenAnimation.mEnter, screenAnimation.mExit, screenAnimation.mPopEnter, screenAnimation.mPopExit);
            } else if (options.contains(NavOptions.SHARED_TRANSITIONS)) {
                NavOptions.SharedTransition transition = options.getVal(NavOptions.SHARED_TRANSITIONS);
                Transition inflatedTransitionSet = TransitionInflater.from(activity).inflateTransition(transition.mTransitionRes);
                // A separate clone serves as the return transition, so enter and return do not
                // share one Transition instance.
                Transition popInflatedTransitionSet = inflatedTransitionSet.clone();
                // Ids and names are paired by index, so the names array needs at least as many
                // entries as the ids, and each id is looked up in the current fragment's view.
                for (int i = 0; i < transition.mSourceViewIds.length; i++) {
                    ft.addSharedElement(currentFragment.getView().findViewById(transition.mSourceViewIds[i]), transition.mDestinationTransitionNames[i]);
                }
                fragment.setSharedElementEnterTransition(inflatedTransitionSet);
                fragment.setEnterTransition(new Fade());
                currentFragment.setExitTransition(new Fade());

                fragment.setSharedElementReturnTransition(popInflatedTransitionSet);
            }
        }
        // With CLEAR_BACK_STACK the new fragment is not added to the back stack and becomes its
        // root.
        if (!options.contains(NavOptions.CLEAR_BACK_STACK)) {
            ft.addToBackStack(null);
        }
        if (options.contains(NavOptions.ADD_FRAGMENT)) {
            ft.add(containerId, fragment, tag);
        } else {
            ft.replace(containerId, fragment, tag);
        }

        // The current fragment is set right after the commit; onBackStackChanged() later re-reads it from the
        // container.
        ft.commit();
        currentFragment = fragment;
        // Listeners hear about non-clearing navigation through onBackStackChanged() instead.
        if (listener != null && options.contains(NavOptions.CLEAR_BACK_STACK)) {
            listener.onNavOptions(options);
        }
    }

    /**
     * @return current fragment
     */
    public NavigationFragment getCurrentFragment() {
        // Falls back to the container lookup only while no fragment is tracked; after navigateTo
        // the field already holds the new fragment.
        if (currentFragment == null) {
            currentFragment = (NavigationFragment) activity.getSupportFragmentManager().findFragmentById(containerId);
        }
        return currentFragment;
    }

    public boolean handleBackPressed() {
        Log.d(TAG, "onBackPressed");
        if (getCurrentFragment() != null) {
            Log.d(TAG, "onBackPressed:" + getCurrentFragment().getFragmentName());
            // Returns the fragment's consumesBackPress answer; false when no fragment is in the
            // container.
            return getCurrentFragment().consumesBackPress();
        }
        return false;

    }
}
