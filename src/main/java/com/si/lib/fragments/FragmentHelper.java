package com.si.lib.fragments;

import android.content.Context;
import android.support.v4.app.i;

/**
 * Helper on working with fragments
 */

public class FragmentHelper {

    /**
     * Returns the first non-null of the fragment's k() result and the given context; null when
     * both are null.
     */
    public static Object resolveHost(i fragment, Context context) {
        if (fragment.k() != null) {
            return fragment.k();
        } else if (context != null) {
            return context;
        } else {
            return null;
        }
    }
}
