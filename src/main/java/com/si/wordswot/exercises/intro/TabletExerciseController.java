/*
 * Tablet chooser that lists every exercise at once in exercisesIntroContainer and shows the
 * selected one in exercise_container through the owner's child fragment manager, instead of
 * navigating away. show builds one wrapped item per exercise, then either opens the first exercise
 * or highlights the one whose fragment already exists. Selecting an item adds that exercise's
 * fragment unless a fragment of the same class is already there, and highlightChooser recolours
 * all items.
 */
package com.si.wordswot.exercises.intro;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;

import com.si.lib.fragments.navigation.NavigationFragment;
import com.si.wordswot.R;
import com.si.wordswot.databinding.FragmentExercisesChooserBinding;
import com.si.wordswot.exercises.fragments.models.Exercise;
import com.si.wordswot.utils.ChildViewIterable;

public class TabletExerciseController extends ExerciseIntroController
{
    private FragmentManager fragmentManager;

    public TabletExerciseController(HomeFragment owner, FragmentExercisesChooserBinding binding)
    {
        super(owner, binding);
        fragmentManager = owner.getChildFragmentManager();
    }

    private void selectExercise(Exercise exercise)
    {
        // The shown exercise comes from the fragment's "EXERCISE" argument; because classes are
        // compared, tapping the shown exercise again does nothing, not even re-highlighting.
        Fragment existingFragment = fragmentManager.findFragmentById(R.id.exercise_container);
        if (existingFragment != null)
        {
           Exercise existingExercise = (Exercise) existingFragment.getArguments().getSerializable("EXERCISE");
           if (existingExercise != null && existingExercise.getClass().equals(exercise.getClass())) return;
        }

        highlightChooser(exercise);
        NavigationFragment exerciseFragment = exercise.createFragment();
        fragmentManager.beginTransaction().add(R.id.exercise_container, exerciseFragment).commit();
    }

    private void highlightChooser(Exercise selected)
    {
        // The selected wrapper takes exercise_background, and its inner transition view is cleared
        // to colour 0, which is transparent; every other wrapper turns transparent, and its inner
        // view gets back_exercise_intro. Each child must carry both tags that show sets.
        int selectedColor = ContextCompat.getColor(context, R.color.exercise_background);
        Iterable<View> views = new ChildViewIterable(binding.exercisesIntroContainer);
        for (View v : views)
        {
            Exercise e = (Exercise) v.getTag(R.id.exerciseId);
            View view = (View) v.getTag(R.id.chooserView);
            if (e.equals(selected))
            {
                v.setBackgroundColor(selectedColor);
                view.setBackgroundColor(0);
            }
            else
            {
                v.setBackgroundColor(0);
                view.setBackgroundResource(R.drawable.back_exercise_intro);
            }
        }
    }

    @Override
    public void show()
    {
        // Clears earlier items so that calling show again does not duplicate the list.
        binding.exercisesIntroContainer.removeAllViews();
        {
            int chooserHeight = resources.getDimensionPixelSize(R.dimen.tablet_chooser_height);
            int itemPadding = resources.getDimensionPixelSize(R.dimen.tablet_chooser_padding);
            int questionIndex = 0;
            for (Exercise exercise : exercises)
            {
                View exerciseView = View.inflate(context, R.layout.layout_exercise_intro, null);
                FrameLayout exerciseLayout = new FrameLayout(context);
                exerciseLayout.setTag(R.id.exerciseId, exercise);
                // Read before bindIntroView, which replaces that view's id.
                exerciseLayout.setTag(R.id.chooserView, exerciseView.findViewById(R.id.transition_view));
                bindIntroView(exercise, questionIndex++, exerciseView);
                // -1 is MATCH_PARENT: full width at the fixed chooser height.
                exerciseView.setLayoutParams(new FrameLayout.LayoutParams(-1, chooserHeight));
                exerciseLayout.setPadding(itemPadding, 0, itemPadding, 0);
                exerciseLayout.setOnClickListener(v -> selectExercise(exercise));
                exerciseLayout.addView(exerciseView);
                binding.exercisesIntroContainer.addView(exerciseLayout);
            }
        }

        // Open the first exercise if none is shown yet, otherwise highlight the shown one
        Fragment existingFragment = fragmentManager.findFragmentById(R.id.exercise_container);
        if (existingFragment == null)
        {
            // Requires at least one exercise in the array.
            selectExercise(exercises[0]);
        }
        else
       {
          Exercise existingExercise = (Exercise) existingFragment.getArguments().getSerializable("EXERCISE");
          highlightChooser(existingExercise);
       }
    }
}
