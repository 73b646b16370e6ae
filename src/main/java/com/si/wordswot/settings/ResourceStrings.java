/*
 * Looks up localized strings from the context, either by resource id or by resource name;
 * getStringByName returns null when getIdentifier reports 0 because no string resource has that
 * name.
 */
package com.si.wordswot.settings;

import android.content.Context;

public class ResourceStrings {

    private Context context;

    public ResourceStrings(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        return context.getString(id);
    }

    public String getStringByName(String name) {
        int id = context.getResources().getIdentifier(
                name, "string", context.getPackageName()
        );
        if (id == 0) {
            return null;
        }
        return getString(id);
    }
}
