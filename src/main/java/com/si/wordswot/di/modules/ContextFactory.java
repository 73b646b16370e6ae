/*
 * Exposes the Context held by an AppModule, which is the App object, so factories that take a
 * Provider<Context>, such as those for preferences, storage and haptics, can reach it.
 */
package com.si.wordswot.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private static final boolean $assertionsDisabled;
  private final AppModule module;

  static {
    $assertionsDisabled = true;
  }

  public ContextFactory(AppModule module) {
    if (!$assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }

  @Override
  public Context get() {
    // Returns the same App instance on every call, since AppModule keeps it in a field.
    return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
