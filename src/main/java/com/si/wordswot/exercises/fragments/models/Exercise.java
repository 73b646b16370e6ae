package com.si.wordswot.exercises.fragments.models;

import com.si.lib.fragments.navigation.NavigationFragment;

import java.io.Serializable;

/**
 * One exercise card of the home screen: its picture and two title lines, and the screen it opens.
 * It travels in the exercise screen's arguments under "EXERCISE".
 */
public abstract class Exercise implements Serializable {
    /**
     * All three are resource ids, resolved by the screen that shows them.
     */
    public final int imageResId;
    public final int fromTitle;
    public final int toTitle;

    protected Exercise(int imageResId, int fromTitle, int toTitle) {
        this.imageResId = imageResId;
        this.fromTitle = fromTitle;
        this.toTitle = toTitle;
    }

    /**
     * Each card builds its own exercise screen and passes itself along as the header's source.
     */
    public abstract NavigationFragment createFragment();
}
