package com.si.lib.fragments.navigation;

import android.os.Parcelable;

import com.si.lib.R;
import com.si.lib.log.Log2;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.Parcels;

/**
 * Navigation options
 * Use {@link #add(int, T)} to set parameters and {@link #getVal(int)} to get them
 */

@Parcel
public class NavOptions {

    public static final String TAG = NavOptions.class.getSimpleName();

    public static final int BACK_DISABLED = 1;
    /**
     * Clears back stack before currentFragment transition
     */
    public static final int CLEAR_BACK_STACK = 2;
    /**
     * disables animation
     */
    public static final int DISABLE_ANIMATION = 3;
    public static final int DRAWER_MENU_ID = 5;
    /**
     * Enables shared transitions between fragments.
     * A {@link SharedTransition} should be passed in value.
     */
    public static final int SHARED_TRANSITIONS = 6;
    /**
     * Screen enter / exit animation.
     * Use __null__ value or {@link #ANIM_NONE} to turn off the animation.
     */
    public static final int ANIMATION = 4;
    /**
     * Adds the fragment to the container instead of replacing the current one
     */
    public static final int ADD_FRAGMENT = 7;

    /**
     * Equal to __null__ value
     */
    public static final ScreenAnimation ANIM_NONE = null;

    /**
     * Pop animations mirror the forward ones so that going back slides in the opposite direction.
     */
    public static final ScreenAnimation ANIM_FORWARD = new ScreenAnimation(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
    );

    /**
     * The reverse of ANIM_FORWARD, with enter and pop pairs swapped.
     */
    public static final ScreenAnimation ANIM_BACK = new ScreenAnimation(
            R.anim.slide_in_left,
            R.anim.slide_out_right,
            R.anim.slide_in_right,
            R.anim.slide_out_left
    );

    /**
     * A key with a null value is a flag without a value; contains() tests only the key, so flags
     * still count.
     */
    Map<Integer, Parcelable> mNavOptions = new HashMap<>();

    /**
     * Wrapper to pass screen animation parameters. For more info about values please refer to
     * Android developer pages
     */
    @Parcel
    public static class ScreenAnimation {
        public int mEnter;
        public int mExit;
        public int mPopEnter;
        public int mPopExit;

        public ScreenAnimation() {
        }

        public ScreenAnimation(int enter, int exit, int popEnter, int popExit) {
            mEnter = enter;
            mExit = exit;
            mPopEnter = popEnter;
            mPopExit = popExit;
        }

        /**
         * A zero resource id in any of the four slots makes the animation invalid, and
         * NavigationManager then skips it.
         */
        public boolean isValid() {
            return mEnter != 0 && mExit != 0 && mPopEnter != 0 && mPopExit != 0;
        }
    }

    /**
     * Wrapper for sharedtransitions. For more info please refer to Android developer pages
     */
    @Parcel
    public static class SharedTransition {
        public int[] mSourceViewIds;
        public int mTransitionRes;
        public String[] mDestinationTransitionNames;

        public SharedTransition() {
        }

        /**
         * Wraps single values into one-element arrays; both arrays must stay the same length,
         * because the manager pairs them by index.
         */
        public SharedTransition(int sourceViewId, int transitionRes, String destinationTransitionName) {
            mSourceViewIds = new int[]{sourceViewId};
            mTransitionRes = transitionRes;
            mDestinationTransitionNames = new String[]{destinationTransitionName};
        }

        public SharedTransition(int[] sourceViewIds, int transitionRes, String[] destinationTransitionNames) {
            mSourceViewIds = sourceViewIds;
            mTransitionRes = transitionRes;
            mDestinationTransitionNames = destinationTransitionNames;
        }
    }

    /**
     * Default options with forward screen animation; MAIN_DEFAULT also clears the back stack
     */
    public static final NavOptions DEFAULT = new NavOptions().add(ANIMATION, ANIM_FORWARD);
    /**
     * Shared instances; add() mutates in place, so call copy() before adding options to these.
     */
    public static final NavOptions MAIN_DEFAULT = new NavOptions().add(CLEAR_BACK_STACK).add(ANIMATION, ANIM_FORWARD);

    public NavOptions() {
    }

    /**
     * Add paramId without a value
     *
     * @param paramId
     * @return options
     */
    public NavOptions add(int paramId) {
        // Stores the key with a null value, so getVal returns null while contains returns true.
        mNavOptions.put(paramId, null);
        return this;
    }

    /**
     * Add value for paramId
     *
     * @param paramId
     * @param value
     * @return navoptions
     */
    public <T> NavOptions add(int paramId, T value) {
        // The value is wrapped through Parcels.wrap before it is stored, because the map holds only
        // Parcelable values.
        mNavOptions.put(paramId, Parcels.wrap(value));
        return this;
    }

    /**
     * @param paramId
     * @return true if contains value
     */
    public boolean contains(int paramId) {
        return mNavOptions.containsKey(paramId);
    }

    /**
     * @return copy of this navigation options
     */
    public NavOptions copy() {
        NavOptions options = new NavOptions();
        // Shallow copy: the wrapped values are shared, but adding keys to the copy leaves this
        // instance unchanged.
        options.mNavOptions.putAll(this.mNavOptions);
        return options;
    }

    /**
     * @param paramId
     * @param <T>
     * @return value of option or {@code null} if option doesn't contain value
     */
    public <T> T getVal(int paramId) {
        try {
            // Any failure while unwrapping is logged and turned into a null result, so callers
            // must handle null.
            return Parcels.unwrap(mNavOptions.get(paramId));
        } catch (Exception e) {
            Log2.errorThrowable(TAG, e);
        }
        return null;
    }

}
