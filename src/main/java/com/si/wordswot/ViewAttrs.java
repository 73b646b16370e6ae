package com.si.wordswot;

/**
 * Attribute arrays of the app's custom views.
 */
public final class ViewAttrs {

    /**
     * The same array object as R.styleable.CustomAction, not a copy.
     */
    public static final class Styleable {
        /**
         * icon, iconSize, showTitle, text, textColor, textSize: the indices CustomAction reads.
         */
        public static final int[] CustomAction = R.styleable.CustomAction;
    }
}
