/*
 * Produces HapticFeedback by taking a Context from its provider and passing it to
 * AppModule.provideFeedback, which wraps the platform vibrator service. Each get() repeats the
 * Context lookup and yields a new VibratorHaptics.
 */
package com.si.wordswot.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.si.wordswot.vibration.HapticFeedback;

import javax.inject.Provider;

public final class FeedbackFactory implements Factory<HapticFeedback> {
  private static final boolean $assertionsDisabled;
  private final Provider<Context> contextProvider;
  private final AppModule module;

  static {
    // The constant true disables the constructor's null checks.
    $assertionsDisabled = true;
  }

  public FeedbackFactory(AppModule module, Provider<Context> contextProvider2) {
    if (!$assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsDisabled && contextProvider2 == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider2;
  }

  public static Factory<HapticFeedback> create(AppModule module, Provider<Context> contextProvider2) {
    return new FeedbackFactory(module, contextProvider2);
  }

  @Override
  public HapticFeedback get() {
    // A null from provideFeedback becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideFeedback(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
