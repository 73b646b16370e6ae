/*
 * Produces the question source for an exercise by fetching a DatabaseManager and AppPreferences
 * and passing them to ExerciseModule.createExerciseModel. That method can be overridden, so a
 * LocalizedExerciseModule passed here yields a LocaleExerciseModel instead of a plain
 * ExerciseQuestionProvider, and this factory handles both the same way.
 */
package com.si.wordswot.di.modules;

import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.service.ExerciseQuestionProvider;
import com.si.wordswot.settings.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExerciseModelFactory implements Factory<ExerciseQuestionProvider> {
  private static final boolean $assertionsDisabled;
  private final ExerciseModule module;
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<DatabaseManager> wordStoreProvider;

  static {
    // Because this is fixed at true, none of the constructor's assertions run.
    $assertionsDisabled = true;
  }

  public ExerciseModelFactory(ExerciseModule module2, Provider<DatabaseManager> wordStoreProvider2, Provider<AppPreferences> preferencesProvider2) {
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

  public static Factory<ExerciseQuestionProvider> create(ExerciseModule module2, Provider<DatabaseManager> wordStoreProvider2, Provider<AppPreferences> preferencesProvider2) {
    return new ExerciseModelFactory(module2, wordStoreProvider2, preferencesProvider2);
  }

  @Override
  public ExerciseQuestionProvider get() {
    // The store is fetched before the preferences, and both are fetched again on each call; a null
    // from the module raises a NullPointerException.
    return Preconditions.checkNotNull(module.createExerciseModel(wordStoreProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
