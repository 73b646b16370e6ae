/*
 * Lists the selectable themes, each pairing the name of a style resource with a string resource
 * for its display title. Background resource ids are read from the named style's attributes on
 * first request and then cached in the enum constant, so the cache is shared across the whole
 * process.
 */
package com.si.wordswot.settings.theme;

import android.content.Context;
import android.content.res.TypedArray;

import com.si.wordswot.R;

public enum Theme {
    DEF_THEME("DefTheme", R.string.theme_def),
    GREEN_THEME("GreenTheme", R.string.theme_green),
    ORANGE_THEME("OrangeTheme", R.string.theme_orange),
    DARK_THEME("DarkTheme", R.string.theme_dark),
    ;

    private String styleName;
    private int titleResId;

    /**
     * -1 marks a value not yet resolved; if the style lacks the attribute, getResourceId yields 0,
     * which is cached and not looked up again.
     */
    private int mainBackgroundResId = -1;
    private int cachedStyleId = -1;
    private int cardBackgroundResId = -1;

    Theme(String styleName, int titleResId) {
        this.styleName = styleName;
        this.titleResId = titleResId;
    }

    public String getTitle(Context c) {
        return c.getString(titleResId);
    }

    public int getMainBackgroundStyleId(Context c) {
        if (mainBackgroundResId == -1) {
            int styleId = c.getResources().getIdentifier(styleName, "style", c.getPackageName());
            TypedArray a = c.getTheme().obtainStyledAttributes(styleId, new int[] { R.attr.mainBackground });
            mainBackgroundResId = a.getResourceId(0, 0);
            a.recycle();
        }
        return mainBackgroundResId;
    }

    public int getCardBackgroundStyleId(Context c) {
        if (cardBackgroundResId == -1) {
            int styleId = c.getResources().getIdentifier(styleName, "style", c.getPackageName());
            TypedArray a = c.getTheme().obtainStyledAttributes(styleId, new int[] { R.attr.themeCardBackground });
            cardBackgroundResId = a.getResourceId(0, 0);
            a.recycle();
        }
        return cardBackgroundResId;
    }
}
