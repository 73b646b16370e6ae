/*
 * Supplies the exercise screen's view by asking ExerciseModule to cast its stored PresenterView to
 * ExerciseQuestionView.
 */
package com.si.wordswot.di.modules;

import com.si.wordswot.view.exercise.ExerciseQuestionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TranslationViewFactory implements Factory<ExerciseQuestionView> {
  private static final boolean $assertionsDisabled;
  private final ExerciseModule module;

  static {
    $assertionsDisabled = true;
  }

  public TranslationViewFactory(ExerciseModule module2) {
    if (!$assertionsDisabled && module2 == null) {
      throw new AssertionError();
    }
    this.module = module2;
  }

  public static Factory<ExerciseQuestionView> create(ExerciseModule module2) {
    return new TranslationViewFactory(module2);
  }

  @Override
  public ExerciseQuestionView get() {
    // A ClassCastException from the cast passes through, and a null view becomes a
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
