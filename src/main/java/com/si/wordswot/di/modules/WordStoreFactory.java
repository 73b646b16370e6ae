/*
 * Produces the DatabaseManager by taking a Context from its provider and handing it to
 * AppModule.provideWordStore, which constructs a new manager each time. Other factories in this
 * package take the store through a Provider<DatabaseManager>.
 */
package com.si.wordswot.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.si.wordswot.model.DatabaseManager;

import javax.inject.Provider;

public final class WordStoreFactory implements Factory<DatabaseManager> {
  private static final boolean $assertionsDisabled;
  private final Provider<Context> contextProvider;
  private final AppModule module;

  static {
    // Fixed at true, so the constructor's assertions are skipped.
    $assertionsDisabled = true;
  }

  public WordStoreFactory(AppModule module, Provider<Context> contextProvider2) {
    if (!$assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsDisabled && contextProvider2 == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider2;
  }

  public static Factory<DatabaseManager> create(AppModule module, Provider<Context> contextProvider2) {
    return new WordStoreFactory(module, contextProvider2);
  }

  @Override
  public DatabaseManager get() {
    // Nothing is cached here, so every get() creates a separate DatabaseManager unless the caller
    // wraps this factory in a scoped provider.
    return Preconditions.checkNotNull(module.provideWordStore(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
