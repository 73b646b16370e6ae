/*
 * Produces AppPreferences by fetching a Context from its provider and passing it to
 * AppModule.providePreferences, which builds a new AppPreferences around it on each call.
 */
package com.si.wordswot.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.si.wordswot.settings.AppPreferences;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<AppPreferences> {
  private static final boolean $assertionsDisabled;
  private final Provider<Context> contextProvider;
  private final AppModule module;

  static {
    // Fixed at true, so a null module or context provider is accepted by the constructor without
    // error.
    $assertionsDisabled = true;
  }

  public PreferencesFactory(AppModule module, Provider<Context> contextProvider2) {
    if (!$assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsDisabled && contextProvider2 == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider2;
  }

  public static Factory<AppPreferences> create(AppModule module, Provider<Context> contextProvider2) {
    return new PreferencesFactory(module, contextProvider2);
  }

  @Override
  public AppPreferences get() {
    // A null from the module becomes a NullPointerException carrying the message; otherwise the
    // result is returned unchanged.
    return Preconditions.checkNotNull(module.providePreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
