/*
 * Runs the fill-the-gap exercise as the view side of an InsertWordExercisePresenter injected in
 * onCreate through an InsertWordModule over this fragment. onCreateView fills the shared header,
 * then restores a saved presenter state or asks for the first sentence. showInsert draws one
 * button per candidate word, each tagged with its word and routed through onClick to submitAnswer;
 * the two result callbacks then fill the gap, mark the buttons and append a Next button that asks
 * for the following sentence. Button tags are the link between what is shown and what is checked.
 */
package com.si.wordswot.exercises.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.si.lib.mvp.Presenter;
import com.si.lib.mvp.PresenterFragment;
import com.si.wordswot.App;
import com.si.wordswot.R;
import com.si.wordswot.async.tasks.exercises.ExerciseInsert;
import com.si.wordswot.databinding.FragmentExerciseInsertWordBinding;
import com.si.wordswot.di.InsertWordComponentImpl;
import com.si.wordswot.di.modules.InsertWordModule;
import com.si.wordswot.exercises.fragments.models.Exercise;
import com.si.wordswot.presenters.exercises.InsertWordExercisePresenter;
import com.si.wordswot.view.exercise.ExerciseInsertView;

import org.parceler.Parcels;

/**
 * Insert the word: a sentence with a gap (___) and the words that may fill it.
 */
public class InsertWordExerciseFragment extends PresenterFragment implements ExerciseInsertView, View.OnClickListener {

    /**
     * Placeholder that showResult replaces with the right word; a sentence without it is shown
     * unchanged.
     */
    private static final String GAP = "___";

    /**
     * Set by injection in onCreate and package-visible for the members injector; onCreateView uses
     * it at once.
     */
    InsertWordExercisePresenter presenter;
    private FragmentExerciseInsertWordBinding binding;

    public static InsertWordExerciseFragment newInstance(Exercise exercise) {
        Bundle args = new Bundle();
        args.putSerializable("EXERCISE", exercise);
        InsertWordExerciseFragment fragment = new InsertWordExerciseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InsertWordComponentImpl.builder()
                .component(App.getInstance().getComponent())
                .module(new InsertWordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExerciseInsertWordBinding.inflate(inflater, container, false);
        ViewInjector.inject(binding.transitionsLayout, this);
        if (savedInstanceState != null) {
            presenter.restoreState(Parcels.unwrap(savedInstanceState.getParcelable("STATE")));
        } else {
            presenter.nextQuestion();
        }
        return binding.getRoot();
    }

    @Override
    protected Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The Memento snapshots the presenter under "STATE", the key onCreateView unwraps on
        // recreation.
        outState.putParcelable("STATE", Parcels.wrap(new InsertWordExercisePresenter.Memento(presenter)));
    }

    @Override
    public void showInsert(ExerciseInsert exerciseInsert) {
        binding.wordExerciseText.setText(exerciseInsert.getSentence());
        // Drops the previous sentence's buttons, including the Next button that showResult
        // appended, before drawing the new choices.
        binding.wordsContainer.removeAllViews();
        for (String word : exerciseInsert.getPossibleAnswers()) {
            addButton(word, this);
        }
    }

    @Override
    public void showInsertWithText(ExerciseInsert exerciseInsert, String prompt, String answer) {
        // A wrong pick gets the don't-know background, while the right word's button still gets
        // the correct one in showResult.
        showResult(exerciseInsert, prompt, answer, R.drawable.button_answer_dont_know);
    }

    @Override
    public void showInsertWithFlag(ExerciseInsert exerciseInsert, String prompt, String answer, boolean isLearned) {
        showResult(exerciseInsert, prompt, answer, R.drawable.button_answer_correct);
    }

    /**
     * Fills the gap with the right word, marks the chosen button and offers the next sentence.
     */
    private void showResult(ExerciseInsert exerciseInsert, String chosen, String answer, int chosenBackground) {
        binding.wordExerciseText.setText(exerciseInsert.getSentence().replace(GAP, answer));
        // All choices are disabled; the Next button is added after this loop, so it stays
        // clickable.
        for (int i = 0; i < binding.wordsContainer.getChildCount(); i++) {
            View button = binding.wordsContainer.getChildAt(i);
            button.setEnabled(false);
            // The right answer is tested first, so when the chosen word is right its button keeps
            // the correct background whatever chosenBackground is.
            if (answer.equals(button.getTag())) {
                button.setBackgroundResource(R.drawable.button_answer_correct);
            } else if (chosen.equals(button.getTag())) {
                button.setBackgroundResource(chosenBackground);
            }
        }
        addButton(getString(R.string.action_next), view -> presenter.nextQuestion());
    }

    private void addButton(String word, View.OnClickListener listener) {
        // Inflated without a parent; the layout params below take effect when addView attaches it.
        TextView button = (TextView) View.inflate(getContext(), R.layout.answer_button, null);
        button.setText(word);
        // The tag carries the word that onClick submits and that showResult compares against.
        button.setTag(word);
        button.setOnClickListener(listener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.answers_margin);
        binding.wordsContainer.addView(button, params);
    }

    @Override
    public void onClick(View view) {
        // Only the candidate buttons use this fragment as listener, so the tag here is the word
        // string that addButton set.
        presenter.submitAnswer((String) view.getTag());
    }

    @Override
    public void showError(int message) {
    }
}
