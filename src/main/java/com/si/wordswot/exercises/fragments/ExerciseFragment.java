/*
 * Runs the listen-and-type translation screen as the view half of a presenter pair. onCreate
 * builds a component with a LocalizedExerciseModule over this fragment and injects the presenter;
 * onCreateView inflates the layout, fills the shared header through ViewInjector, wires the replay
 * and check buttons, then either restores the presenter's saved state or asks it for the first
 * question. The presenter answers through showQuestion and the two result callbacks, which flip
 * the answered flag that decides what the check button does. The current question is kept so
 * replay can speak it again.
 */
package com.si.wordswot.exercises.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.si.lib.mvp.Presenter;
import com.si.lib.mvp.PresenterFragment;
import com.si.wordswot.App;
import com.si.wordswot.R;
import com.si.wordswot.async.tasks.exercises.ExerciseQuestion;
import com.si.wordswot.databinding.FragmentExerciseTranslationVoiceBinding;
import com.si.wordswot.di.TranslationComponentImpl;
import com.si.wordswot.di.modules.LocalizedExerciseModule;
import com.si.wordswot.exercises.fragments.models.Exercise;
import com.si.wordswot.model.creatures.WordAnswerView;
import com.si.wordswot.presenters.exercises.TranslationExercisePresenter;
import com.si.wordswot.utils.TextToSpeechHelper;
import com.si.wordswot.view.exercise.ExerciseQuestionView;

import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

/**
 * Translation by ear: the word is spoken in the study language through the activity's
 * text-to-speech, and the user types its translation.
 */
public class ExerciseFragment extends PresenterFragment implements ExerciseQuestionView {

    /**
     * Set by injection in onCreate and package-visible so the members injector can assign it;
     * onCreateView calls it straight away.
     */
    TranslationExercisePresenter presenter;
    private FragmentExerciseTranslationVoiceBinding binding;
    private ExerciseQuestion question;
    /**
     * True from a result callback until the next showQuestion; switches the check button from
     * submitting to advancing.
     */
    private boolean answered;

    public static ExerciseFragment newInstance(Exercise exercise) {
        Bundle args = new Bundle();
        // ViewInjector reads the card back under this same "EXERCISE" key to fill the header.
        args.putSerializable("EXERCISE", exercise);
        ExerciseFragment fragment = new ExerciseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TranslationComponentImpl.builder()
                .component(App.getInstance().getComponent())
                .module(new LocalizedExerciseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExerciseTranslationVoiceBinding.inflate(inflater, container, false);
        ViewInjector.inject(binding.transitionsLayout, this);
        binding.replayButton.setOnClickListener(view -> speak());
        // One button serves both steps: before a verdict it sends the typed text, after one it
        // asks for the next question.
        binding.checkButton.setOnClickListener(view -> {
            if (answered) {
                presenter.nextQuestion();
            } else {
                presenter.submitAnswer(binding.inputEdit.getText().toString());
            }
        });
        // A saved bundle means the fragment was recreated, so the presenter resumes the saved
        // question rather than requesting a new one.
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
        // Stored under "STATE", the key onCreateView unwraps with Parceler.
        outState.putParcelable("STATE", Parcels.wrap(presenter.saveState()));
    }

    /**
     * Speaks the current word once the engine knows the language; an unavailable language stays
     * silent.
     */
    private void speak() {
        // Nothing to speak before the first showQuestion, and the speaker is reached only through
        // an activity implementing SpeechHolder.
        if (question == null || !(getActivity() instanceof TextToSpeechHelper.SpeechHolder)) {
            return;
        }
        // Held in a final local so the callback speaks the word current at the time of the call,
        // even if another question arrives before the language check answers.
        final String word = question.getWord();
        Locale locale = ((LocalizedExerciseModule.LocaleTranslationPresenter) presenter).getLocale();
        ((TextToSpeechHelper.SpeechHolder) getActivity()).getSpeaker().checkLanguage((success, helper, language) -> {
            if (success) {
                helper.speak(word, language);
            }
        }, locale);
    }

    @Override
    public void showQuestion(ExerciseQuestion question) {
        this.question = question;
        // Returns the screen to its asking state: empty editable input, every result text hidden,
        // the button back to Check; then the word is spoken without a tap.
        answered = false;
        binding.inputEdit.setText("");
        binding.inputEdit.setEnabled(true);
        binding.wrongText.setVisibility(View.GONE);
        binding.correctText.setVisibility(View.GONE);
        binding.answerText.setVisibility(View.GONE);
        binding.transcriptionText.setVisibility(View.GONE);
        binding.checkButton.setText(R.string.check);
        speak();
    }

    @Override
    public void showQuestionWithAnswers(ExerciseQuestion question, String answer, List<WordAnswerView> correctAnswers) {
        showResult(binding.wrongText, question, correctAnswers);
    }

    @Override
    public void showQuestionWithFlag(ExerciseQuestion question, String answer, List<WordAnswerView> correctAnswers, boolean isLearned) {
        showResult(binding.correctText, question, correctAnswers);
    }

    /**
     * Shared by both verdicts: the view passed in picks wrong or correct text. The answer line
     * pairs the word with the first correct answer, so correctAnswers needs at least one item.
     */
    private void showResult(View verdict, ExerciseQuestion question, List<WordAnswerView> correctAnswers) {
        answered = true;
        binding.inputEdit.setEnabled(false);
        verdict.setVisibility(View.VISIBLE);
        binding.answerText.setText(getString(R.string.word_and_translation, question.getWord(), correctAnswers.get(0).word));
        binding.answerText.setVisibility(View.VISIBLE);
        binding.transcriptionText.setText(question.getTranscription());
        binding.transcriptionText.setVisibility(View.VISIBLE);
        binding.checkButton.setText(R.string.action_next);
    }

    @Override
    public void showError(int message) {
    }
}
