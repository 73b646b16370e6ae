/*
 * Reads and writes user settings in the app's default SharedPreferences under fixed keys: native
 * language and study ids, theme, answer vibration and a per-session game counter. Setters write
 * with apply, which updates the in-memory preferences at once and persists them in the background,
 * and several setters return this for chaining.
 */
package com.si.wordswot.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.si.wordswot.settings.theme.Theme;

public class AppPreferences {

    public static final String TAG = AppPreferences.class.getSimpleName();

    private Theme theme = null;
    private SharedPreferences prefs;
    private ResourceStrings resolver;

    public AppPreferences(Context context) {
        this(context, new ResourceStrings(context));
    }

    public AppPreferences(Context context, ResourceStrings resolver) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.resolver = resolver;
    }

    public long getNativeLanguage() {
        long lang = prefs.getLong("native_id", -1);
        Log.e(TAG, "getNativeLanguage:" + lang);
        return lang;
    }

    public AppPreferences setNativeLanguage(long language) {
        prefs.edit().putLong("native_id", language).apply();
        Log.e(TAG, "setNativeLanguage:" + language);
        // Reads the value back only to log it; the result is discarded.
        getNativeLanguage();
        return this;
    }

    public AppPreferences setTheme(Theme t) {
        prefs.edit().putInt("theme", t.ordinal()).apply();
        // Cached so getTheme on this object returns this instance without reading preferences
        // again.
        theme = t;
        return this;
    }

    public void setAnswerVibrationEnabled(boolean enable) {
        prefs.edit().putBoolean("answer_vibration_enabled", enable).apply();
    }

    public long getStudyId() {

        return prefs.getLong("study_id", -1);
    }

    public AppPreferences setStudyId(long studyId) {
        prefs.edit().putLong("study_id", studyId).apply();
        return this;
    }

    public Theme getTheme() {
         if (theme != null) {
             return theme;
         }

        // Stored as the enum ordinal, with DEF_THEME at 0 as the default. Reordering the Theme
        // constants changes which theme a saved value maps to, and an ordinal beyond the last
        // constant throws.
        return Theme.values()[prefs.getInt("theme", 0)];
    }


    public void resetGamesInSession() {
        prefs.edit().putInt("games_in_current_session", 0).apply();
    }

    public int getGamesInCurrentSession() {
        // -1 means the counter was never reset, as distinct from 0 after resetGamesInSession.
        return prefs.getInt("games_in_current_session", -1);
    }

    public boolean isAnswerVibrationEnabled() {
        return prefs.getBoolean("answer_vibration_enabled", true);
    }
}
