/*
 * Produces an InsertWordExercisePresenter on demand: get() fetches the question provider,
 * preferences and haptic feedback from three providers and hands them to
 * InsertWordModule.createPresenter, which adds the view the module already holds. Unlike
 * TranslationPresenterFactory, it takes no view provider, because the module supplies the view.
 * The module and providers are fixed in the constructor and reused across calls.
 */
package com.si.wordswot.di.modules;

import com.si.wordswot.presenters.exercises.InsertWordExercisePresenter;
import com.si.wordswot.model.service.ExerciseInsertProvider;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.vibration.HapticFeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertWordPresenterFactory implements Factory<InsertWordExercisePresenter> {
  private static final boolean $assertionsDisabled;
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<ExerciseInsertProvider> modelProvider;
  private final Provider<HapticFeedback> feedbackProvider;
  private final InsertWordModule module;

  static {
    // Set to true, so none of the four constructor checks can throw, and a null provider surfaces
    // later as a NullPointerException in get().
    $assertionsDisabled = true;
  }

  public InsertWordPresenterFactory(InsertWordModule module2, Provider<ExerciseInsertProvider> modelProvider2, Provider<AppPreferences> preferencesProvider2, Provider<HapticFeedback> feedbackProvider2) {
    if (!$assertionsDisabled && module2 == null) {
      throw new AssertionError();
    }
    this.module = module2;
    if (!$assertionsDisabled && modelProvider2 == null) {
      throw new AssertionError();
    }
    this.modelProvider = modelProvider2;
    if (!$assertionsDisabled && preferencesProvider2 == null) {
      throw new AssertionError();
    }
    this.preferencesProvider = preferencesProvider2;
    if (!$assertionsDisabled && feedbackProvider2 == null) {
      throw new AssertionError();
    }
    this.feedbackProvider = feedbackProvider2;
  }

  public static Factory<InsertWordExercisePresenter> create(InsertWordModule module2, Provider<ExerciseInsertProvider> modelProvider2, Provider<AppPreferences> preferencesProvider2, Provider<HapticFeedback> feedbackProvider2) {
    return new InsertWordPresenterFactory(module2, modelProvider2, preferencesProvider2, feedbackProvider2);
  }

  @Override
  public InsertWordExercisePresenter get() {
    // The providers are queried left to right (model, preferences, feedback) once per call; a null
    // presenter from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(module.createPresenter(modelProvider.get(), preferencesProvider.get(), feedbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
