/*
 * Declares the injection entry points for three exercise fragments: the general exercise fragment,
 * the translation fragment and the answer buttons fragment.
 */
package com.si.wordswot.di;

import com.si.wordswot.exercises.fragments.AnswerButtonsFragment;
import com.si.wordswot.exercises.fragments.ExerciseFragment;
import com.si.wordswot.exercises.fragments.TranslationExerciseFragment;

public interface TranslationComponent {

  void inject(ExerciseFragment fragment);

  void inject(TranslationExerciseFragment fragment);

  void inject(AnswerButtonsFragment fragment);
}
