/*
 * Card with the voice picture and "voice" / "input" titles; it opens the listen-and-type
 * ExerciseFragment, passing itself for the header.
 */
package com.si.wordswot.exercises.fragments.models;

import com.si.lib.fragments.navigation.NavigationFragment;
import com.si.wordswot.R;
import com.si.wordswot.exercises.fragments.ExerciseFragment;

public class TranslationVoiceExercise extends Exercise {

    public TranslationVoiceExercise() {
        super(R.drawable.img_exercise_voice, R.string.exercise_voice, R.string.exercise_input);
    }

    @Override
    public NavigationFragment createFragment() {
        return ExerciseFragment.newInstance(this);
    }
}
