/*
 * Receives the navigation options of the fragment now being shown.
 */
package com.si.lib.fragments.navigation;

public interface OptionsListener {
    void onNavOptions(NavOptions options);
}
