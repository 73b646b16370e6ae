/*
 * Homonym card with its own picture and "word" / "homonyms" titles; it opens an
 * AnswerButtonsFragment for this card with RelationType.HOMONYM.
 */
package com.si.wordswot.exercises.fragments.models;

import com.si.lib.fragments.navigation.NavigationFragment;
import com.si.wordswot.R;
import com.si.wordswot.exercises.fragments.AnswerButtonsFragment;
import com.si.wordswot.model.entities.RelationType;

public class HomonymExercise extends Exercise {

    public HomonymExercise() {
        super(R.drawable.img_exercise_homonyms, R.string.exercise_word, R.string.exercise_homonyms);
    }

    @Override
    public NavigationFragment createFragment() {
        return AnswerButtonsFragment.newInstance(this, RelationType.HOMONYM);
    }
}
