/*
 * Callback for code that reacts when the selected Theme changes.
 */
package com.si.wordswot.settings.theme;

public interface ThemeListener {

    public void onThemeChanged(Theme t);
}
