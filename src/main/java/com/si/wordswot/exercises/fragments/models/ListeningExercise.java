/*
 * Card with the insert picture and "sentence" / "insert" titles; it opens the fill-the-gap
 * InsertWordExerciseFragment, passing itself for the header.
 */
package com.si.wordswot.exercises.fragments.models;

import com.si.lib.fragments.navigation.NavigationFragment;
import com.si.wordswot.R;
import com.si.wordswot.exercises.fragments.InsertWordExerciseFragment;

public class ListeningExercise extends Exercise {

    public ListeningExercise() {
        super(R.drawable.img_exercise_insert, R.string.exercise_sentence, R.string.exercise_insert);
    }

    @Override
    public NavigationFragment createFragment() {
        return InsertWordExerciseFragment.newInstance(this);
    }
}
