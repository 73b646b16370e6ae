/*
 * Creates a WordEditingService over a DatabaseManager: get() takes the store from its provider and
 * hands it to EditWordModule.createWordEditingService, which wraps it in a new service.
 */
package com.si.wordswot.di.modules;

import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.service.WordEditingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditWordModelFactory implements Factory<WordEditingService> {
  private static final boolean $assertionsDisabled;
  private final EditWordModule module;
  private final Provider<DatabaseManager> wordStoreProvider;

  static {
    // With the flag fixed at true, a null module or store provider passes the constructor and
    // fails only inside get().
    $assertionsDisabled = true;
  }

  public EditWordModelFactory(EditWordModule module2, Provider<DatabaseManager> wordStoreProvider2) {
    if (!$assertionsDisabled && module2 == null) {
      throw new AssertionError();
    }
    this.module = module2;
    if (!$assertionsDisabled && wordStoreProvider2 == null) {
      throw new AssertionError();
    }
    this.wordStoreProvider = wordStoreProvider2;
  }

  public static Factory<WordEditingService> create(EditWordModule module2, Provider<DatabaseManager> wordStoreProvider2) {
    return new EditWordModelFactory(module2, wordStoreProvider2);
  }

  @Override
  public WordEditingService get() {
    // A new service is built on every call; whether the store underneath is shared depends on the
    // provider passed in.
    return Preconditions.checkNotNull(module.createWordEditingService(wordStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
