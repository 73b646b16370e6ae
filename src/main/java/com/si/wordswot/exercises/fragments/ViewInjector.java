package com.si.wordswot.exercises.fragments;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;

import com.si.wordswot.R;
import com.si.wordswot.databinding.ExerciseItemBinding;
import com.si.wordswot.exercises.fragments.models.Exercise;

/**
 * Fills an exercise screen's header from the card it was opened from and gives the header's views
 * the transition names that the card's shared elements move to.
 */
public class ViewInjector {

    public static void inject(ExerciseItemBinding header, Fragment fragment) {
        // Requires arguments carrying an Exercise under "EXERCISE"; without them this throws.
        Exercise exercise = (Exercise) fragment.getArguments().getSerializable("EXERCISE");
        header.imgExerciseIntro.setImageResource(exercise.imageResId);
        header.txtFromTitle.setText(exercise.fromTitle);
        header.txtToTitle.setText(exercise.toTitle);

        Resources resources = fragment.getResources();
        // Names come from shared string resources. They must equal the names on the card's views
        // for the transition to pair them.
        ViewCompat.setTransitionName(header.transitionView, resources.getString(R.string.transition_root_name));
        ViewCompat.setTransitionName(header.imgExerciseIntro, resources.getString(R.string.transition_image_name));
        ViewCompat.setTransitionName(header.txtFromTitle, resources.getString(R.string.transition_title_primary_name));
        ViewCompat.setTransitionName(header.txtToTitle, resources.getString(R.string.transition_title_secondary_name));
    }
}
