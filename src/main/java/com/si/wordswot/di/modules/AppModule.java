/*
 * Supplies application-wide objects (a Context, a DatabaseManager, AppPreferences and
 * HapticFeedback), all rooted in the App instance passed at construction; the factories in this
 * package call these methods with the Context from getContext.
 */
package com.si.wordswot.di.modules;

import android.content.Context;
import android.os.Vibrator;

import com.si.wordswot.App;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.vibration.HapticFeedback;
import com.si.wordswot.vibration.VibratorHaptics;

public class AppModule {

    protected App app;

    public AppModule(App app) {
        this.app = app;
    }

    public Context getContext() {
        return app;
    }

    public DatabaseManager provideWordStore(Context context) {
        // Each call creates a fresh DatabaseManager; any sharing depends on how the caller keeps
        // the result.
        return new DatabaseManager(context);
    }

    public AppPreferences providePreferences(Context context) {
        return new AppPreferences(context);
    }

    public HapticFeedback provideFeedback(Context context) {
        // Looks up the platform vibrator service from the given Context and wraps it, so each call
        // builds a new VibratorHaptics.
        return new VibratorHaptics((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
    }
}
