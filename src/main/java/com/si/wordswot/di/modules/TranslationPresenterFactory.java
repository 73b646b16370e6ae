/*
 * Produces a TranslationExercisePresenter by fetching the view, question provider, preferences and
 * haptic feedback from four providers and passing them to ExerciseModule.createPresenter. Because
 * the module's method can be overridden, a LocalizedExerciseModule here yields a
 * LocaleTranslationPresenter. In that case the question provider supplied must be a
 * LocaleExerciseModel, or construction fails with ClassCastException. The module and all providers
 * are set once in the constructor.
 */
package com.si.wordswot.di.modules;

import com.si.wordswot.presenters.exercises.TranslationExercisePresenter;
import com.si.wordswot.model.service.ExerciseQuestionProvider;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.view.exercise.ExerciseQuestionView;
import com.si.wordswot.vibration.HapticFeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationPresenterFactory implements Factory<TranslationExercisePresenter> {
  private static final boolean $assertionsDisabled;
  private final Provider<ExerciseQuestionProvider> exerciseModelProvider;
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<HapticFeedback> feedbackProvider;
  private final ExerciseModule module;
  private final Provider<ExerciseQuestionView> viewProvider;

  static {
    // The flag is fixed at true, so the five constructor checks never throw.
    $assertionsDisabled = true;
  }

  public TranslationPresenterFactory(ExerciseModule module2, Provider<ExerciseQuestionView> viewProvider2, Provider<ExerciseQuestionProvider> exerciseModelProvider2, Provider<AppPreferences> preferencesProvider2, Provider<HapticFeedback> feedbackProvider2) {
    if (!$assertionsDisabled && module2 == null) {
      throw new AssertionError();
    }
    this.module = module2;
    if (!$assertionsDisabled && viewProvider2 == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider2;
    if (!$assertionsDisabled && exerciseModelProvider2 == null) {
      throw new AssertionError();
    }
    this.exerciseModelProvider = exerciseModelProvider2;
    if (!$assertionsDisabled && preferencesProvider2 == null) {
      throw new AssertionError();
    }
    this.preferencesProvider = preferencesProvider2;
    if (!$assertionsDisabled && feedbackProvider2 == null) {
      throw new AssertionError();
    }
    this.feedbackProvider = feedbackProvider2;
  }

  public static Factory<TranslationExercisePresenter> create(ExerciseModule module2, Provider<ExerciseQuestionView> viewProvider2, Provider<ExerciseQuestionProvider> exerciseModelProvider2, Provider<AppPreferences> preferencesProvider2, Provider<HapticFeedback> feedbackProvider2) {
    return new TranslationPresenterFactory(module2, viewProvider2, exerciseModelProvider2, preferencesProvider2, feedbackProvider2);
  }

  @Override
  public TranslationExercisePresenter get() {
    // Arguments are fetched in the order view, model, preferences, feedback, and fetched again on
    // each call, so two calls may produce presenters over different models if the model provider
    // hands out new instances. A null presenter from the module turns into a NullPointerException.
    return Preconditions.checkNotNull(module.createPresenter(viewProvider.get(), exerciseModelProvider.get(), preferencesProvider.get(), feedbackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
