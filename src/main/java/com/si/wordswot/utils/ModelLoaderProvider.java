/*
 * Dagger factory that builds a new ModelLoader on each get, passing it the DatabaseManager the
 * injected provider returns at that moment. The static block turns the constructor's null check
 * off, so a null provider is accepted and only fails when get is called.
 */
package com.si.wordswot.utils;

import com.si.wordswot.model.DatabaseManager;

public final class ModelLoaderProvider implements dagger.internal.Factory<ModelLoader> {

    private static final boolean $assertionsOff;

    private final javax.inject.Provider<DatabaseManager> provider;

    static {
        $assertionsOff = true;
    }

    public ModelLoaderProvider(javax.inject.Provider<DatabaseManager> provider) {
        if (!$assertionsOff && provider == null) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    public static dagger.internal.Factory<ModelLoader> create(javax.inject.Provider<DatabaseManager> provider) {
        return new ModelLoaderProvider(provider);
    }

    public ModelLoader get() {
        return new ModelLoader(this.provider.get());
    }
}
