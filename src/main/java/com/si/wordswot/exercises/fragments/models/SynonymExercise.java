/*
 * Synonym card with its own picture and "word" / "synonyms" titles; it opens an
 * AnswerButtonsFragment for this card with RelationType.SYNONYM.
 */
package com.si.wordswot.exercises.fragments.models;

import com.si.lib.fragments.navigation.NavigationFragment;
import com.si.wordswot.R;
import com.si.wordswot.exercises.fragments.AnswerButtonsFragment;
import com.si.wordswot.model.entities.RelationType;

public class SynonymExercise extends Exercise {

    public SynonymExercise() {
        super(R.drawable.img_exercise_synonyms, R.string.exercise_word, R.string.exercise_synonyms);
    }

    @Override
    public NavigationFragment createFragment() {
        return AnswerButtonsFragment.newInstance(this, RelationType.SYNONYM);
    }
}
