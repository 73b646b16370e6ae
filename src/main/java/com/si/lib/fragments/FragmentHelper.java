package com.si.lib.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Helper on working with fragments
 */

public class FragmentHelper {

    /**
     * Returns the first non-null of the fragment's getHost() result and the given context; null when
     * both are null.
     */
    public static Object resolveHost(Fragment fragment, Context context) {
        if (fragment.getHost() != null) {
            return fragment.getHost();
        } else if (context != null) {
            return context;
        } else {
            return null;
        }
    }
}
