/*
 * Produces a GameDataService by fetching a DatabaseManager and AppPreferences from their providers
 * and passing them to EditWordModule.createGameDataService, which builds a new service from both.
 * The module and providers are set once in the constructor, and get() repeats the lookups each
 * time it is called.
 */
package com.si.wordswot.di.modules;

import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.service.GameDataService;
import com.si.wordswot.settings.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModelFactory implements Factory<GameDataService> {
  private static final boolean $assertionsDisabled;
  private final EditWordModule module;
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<DatabaseManager> wordStoreProvider;

  static {
    // Fixed at true, so the constructor's null checks are skipped and a null module or provider is
    // stored as is.
    $assertionsDisabled = true;
  }

  public ContentModelFactory(EditWordModule module2, Provider<DatabaseManager> wordStoreProvider2, Provider<AppPreferences> preferencesProvider2) {
    if (!$assertionsDisabled && module2 == null) {
      throw new AssertionError();
    }
    this.module = module2;
    if (!$assertionsDisabled && wordStoreProvider2 == null) {
      throw new AssertionError();
    }
    this.wordStoreProvider = wordStoreProvider2;
    if (!$assertionsDisabled && preferencesProvider2 == null) {
      throw new AssertionError();
    }
    this.preferencesProvider = preferencesProvider2;
  }

  public static Factory<GameDataService> create(EditWordModule module2, Provider<DatabaseManager> wordStoreProvider2, Provider<AppPreferences> preferencesProvider2) {
    return new ContentModelFactory(module2, wordStoreProvider2, preferencesProvider2);
  }

  @Override
  public GameDataService get() {
    // The store is fetched before the preferences; a null service from the module is turned into a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.createGameDataService(wordStoreProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
