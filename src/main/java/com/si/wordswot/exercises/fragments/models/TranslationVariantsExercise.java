/*
 * Card with the variants picture and "word" / "variants" titles; it opens an AnswerButtonsFragment
 * with a null relation type, unlike the antonym, homonym and synonym cards.
 */
package com.si.wordswot.exercises.fragments.models;

import com.si.lib.fragments.navigation.NavigationFragment;
import com.si.wordswot.R;
import com.si.wordswot.exercises.fragments.AnswerButtonsFragment;

public class TranslationVariantsExercise extends Exercise {

    public TranslationVariantsExercise() {
        super(R.drawable.img_exercise_variants, R.string.exercise_word, R.string.exercise_variants);
    }

    @Override
    public NavigationFragment createFragment() {
        return AnswerButtonsFragment.newInstance(this, null);
    }
}
