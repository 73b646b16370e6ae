/*
 * Declares the injection entry point for the insert-word exercise fragment.
 */
package com.si.wordswot.di;

import com.si.wordswot.exercises.fragments.InsertWordExerciseFragment;

public interface InsertWordComponent {

  void inject(InsertWordExerciseFragment fragment);
}
