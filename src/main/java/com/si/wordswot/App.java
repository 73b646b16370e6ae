/*
 * Application subclass that, when the process starts, stores itself in a static field and builds
 * the dependency component and a Firebase-backed event logger once. getInstance and both getters
 * return null until onCreate has run, and MainActivity injects its fields from this component.
 */
package com.si.wordswot;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.si.wordswot.di.AppComponent;
import com.si.wordswot.di.AppComponentImpl;
import com.si.wordswot.di.modules.AppModule;
import com.si.wordswot.utils.EventLogger;
import com.si.wordswot.utils.FirebaseEventLogger;

/**
 * The application: builds the app-wide dependency graph and the usage event logger.
 */
public class App extends Application {

    private static App instance;
    private AppComponent component;
    private EventLogger tracker;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        component = AppComponentImpl.builder().appModule(new AppModule(this)).build();
        tracker = new FirebaseEventLogger(FirebaseAnalytics.getInstance(this));
    }

    public AppComponent getComponent() {
        return component;
    }

    public EventLogger getTracker() {
        return tracker;
    }
}
