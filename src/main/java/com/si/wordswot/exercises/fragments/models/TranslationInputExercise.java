/*
 * Card with the input picture and "word" / "input" titles; it opens a TranslationExerciseFragment,
 * passing itself so the header can be filled.
 */
package com.si.wordswot.exercises.fragments.models;

import com.si.lib.fragments.navigation.NavigationFragment;
import com.si.wordswot.R;
import com.si.wordswot.exercises.fragments.TranslationExerciseFragment;

public class TranslationInputExercise extends Exercise {

    public TranslationInputExercise() {
        super(R.drawable.img_exercise_input, R.string.exercise_word, R.string.exercise_input);
    }

    @Override
    public NavigationFragment createFragment() {
        return TranslationExerciseFragment.newInstance(this);
    }
}
