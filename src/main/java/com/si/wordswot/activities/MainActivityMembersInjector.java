/*
 * Dagger members injector for MainActivity. It holds providers for the model loader and the
 * preferences, and injectMembers asks each provider for a value and writes it into the activity's
 * package-private fields.
 */
package com.si.wordswot.activities;

import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.utils.ModelLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<ModelLoader> modelLoaderProvider;
    private final Provider<AppPreferences> preferencesProvider;

    public MainActivityMembersInjector(Provider<ModelLoader> modelLoaderProvider, Provider<AppPreferences> preferencesProvider) {
        this.modelLoaderProvider = modelLoaderProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<ModelLoader> modelLoaderProvider, Provider<AppPreferences> preferencesProvider) {
        return new MainActivityMembersInjector(modelLoaderProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity fails with NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get runs on every injection, so whether activities share an instance depends on each
        // provider's scope.
        instance.modelLoader = modelLoaderProvider.get();
        instance.preferences = preferencesProvider.get();
    }
}
