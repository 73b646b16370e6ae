/*
 * Runs a typed-answer translation exercise: after the user pauses typing, the trimmed text is sent
 * to the presenter's checkAnswer. The current state object, InputState while typing or ResultState
 * after a result, decides what the next button and a reported result do, and it replaces itself on
 * the fragment as the flow moves on. The presenter's memento and the state object are saved in
 * onSaveInstanceState and read back in onCreateView, where the state is rebound to the new views.
 * The skip button submits the marker answer, and when showQuestionWithAnswers reports that marker,
 * the first correct word is shown as a wrong result.
 */
package com.si.wordswot.exercises.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.si.lib.intent.KeyboardUtils;
import com.si.lib.mvp.Presenter;
import com.si.lib.mvp.PresenterFragment;
import com.si.wordswot.App;
import com.si.wordswot.R;
import com.si.wordswot.async.tasks.exercises.ExerciseQuestion;
import com.si.wordswot.databinding.FragmentExerciseTranslationInputBinding;
import com.si.wordswot.di.TranslationComponentImpl;
import com.si.wordswot.di.modules.ExerciseModule;
import com.si.wordswot.exercises.fragments.models.Exercise;
import com.si.wordswot.model.creatures.WordAnswerView;
import com.si.wordswot.presenters.exercises.TranslationExercisePresenter;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.utils.ViewAnimations;
import com.si.wordswot.view.exercise.ExerciseQuestionView;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcels;

public class TranslationExerciseFragment extends PresenterFragment
        implements View.OnClickListener, ExerciseQuestionView {

    public static final String TAG = TranslationExerciseFragment.class.getSimpleName();

    TranslationExercisePresenter presenter;

    /**
     * A single watcher instance, so bind can remove it and add it again without registering it
     * twice; only afterTextChanged does anything.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            debouncer.onTextChanged(s);
        }
    };

    /**
     * Waits 300 ms of idle input and then checks the trimmed text; for example, typing "cat " and
     * pausing leads to checkAnswer("cat").
     */
    private Debouncer debouncer = new Debouncer(300, query -> {
        ((TranslationExercisePresenter) getPresenter()).checkAnswer(query.trim());
    });

    private FragmentExerciseTranslationInputBinding binding;

    /**
     * The current state; it is Serializable so onSaveInstanceState can store it under
     * "INPUT_STATE".
     */
    private InputState inputState;

    public TranslationExerciseFragment() {
    }

    public static TranslationExerciseFragment newInstance(Exercise exercise) {
        Bundle args = new Bundle();
        args.putSerializable("EXERCISE", exercise);

        TranslationExerciseFragment fragment = new TranslationExerciseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        binding = FragmentExerciseTranslationInputBinding.inflate(inflater, container, false);

        ViewInjector.inject(binding.transitionsLayout, this);

        InputState inputState;

        if (savedInstanceState != null) {
            TranslationExercisePresenter.Memento state =
                    Parcels.unwrap(savedInstanceState.getParcelable("STATE"));
            ((TranslationExercisePresenter) getPresenter()).restoreState(state);
            // On restore the input state comes back without owner and binding, which are
            // transient; it is bound again here, before onNext or onSubmit can use them.
            inputState = (InputState) savedInstanceState.getSerializable("INPUT_STATE");
            // Binding also clears the input and result text and re-attaches the text watcher.
            inputState.bind(this);
        } else {
            ((TranslationExercisePresenter) getPresenter()).nextQuestion();
            inputState = new InputState();
        }

        this.inputState = inputState;

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TranslationComponentImpl.builder()
                .component(App.getInstance().getComponent())
                .module(new ExerciseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showQuestion(ExerciseQuestion question) {
        binding.wordText.setText(question.getWord());
        binding.transcriptionText.setText(question.getTranscription());
        binding.nextButton.setOnClickListener(this);
        binding.skipButton.setOnClickListener(this);

        // Each new question gets a fresh typing state, whose bind clears both text fields.
        inputState = new InputState();
        inputState.bind(this);
    }

    @Override
    public void showQuestionWithAnswers(ExerciseQuestion question, String answer,
                                        List<WordAnswerView> filteredWords) {
        // "~#dn" marks a skipped question
        if ("~#dn".equals(answer)) {
            // filteredWords must hold at least one entry here; its first word is shown in red as
            // the expected answer.
            inputState = new ResultState(false, filteredWords.get(0).word);
            inputState.bind(this);
        }
    }

    @Override
    public void showQuestionWithFlag(ExerciseQuestion question, String answer,
                                     List<WordAnswerView> filteredWords, boolean wasRetry) {
        // The current state decides the reaction: typing becomes a result, and a result moves on
        // to the next question.
        inputState.onSubmit(question, answer, filteredWords);
    }

    @Override
    public void showError(int message) {
    }

    @Override
    protected Presenter createPresenter() {
        return providePresenter();
    }

    protected TranslationExercisePresenter providePresenter() {
        // The language id is taken from the native language preference before the presenter is
        // handed over.
        presenter.setLanguageId(new AppPreferences(getContext()).getNativeLanguage());
        return presenter;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("STATE",
                Parcels.wrap(((TranslationExercisePresenter) getPresenter()).saveState()));
        // owner and binding are transient, so only the state's own fields are stored; onCreateView
        // rebinds them.
        outState.putSerializable("INPUT_STATE", inputState);
    }

    @Override
    public void onClick(View v) {
        // Clicks from views with other ids are ignored.
        switch (v.getId()) {
            case R.id.btn_next:
                inputState.onNext();
                break;
            case R.id.btn_skip:
                ((TranslationExercisePresenter) getPresenter()).submitAnswer("~#dn");
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops any pending check so that no answer is sent after the fragment has stopped.
        debouncer.cancel();
    }

    // Delivers the typed text only after input has been idle for the given delay.
    private static class Debouncer {

        private QueryListener listener;

        private Handler handler;

        private int delayMillis;

        private String pendingQuery;

        /**
         * Reads pendingQuery only when it runs, so it always delivers the latest text.
         */
        private Runnable pendingTask = () -> {
            listener.onQueryChanged(pendingQuery);
        };

        public Debouncer(int delayMillis, QueryListener listener) {
            this.listener = listener;
            this.delayMillis = delayMillis;
            // A Handler made with no arguments uses the looper of the constructing thread, which
            // is where pendingTask will run.
            handler = new Handler();
        }

        public void cancel() {
            handler.removeCallbacks(pendingTask);
        }

        /**
         * Each change cancels the queued task and re-posts it; typing "c", "ca" and "cat" less
         * than 300 ms apart leads to a single call with "cat" 300 ms after the last key.
         */
        public void onTextChanged(Editable editable) {
            handler.removeCallbacks(pendingTask);
            pendingQuery = editable.toString();
            handler.postDelayed(pendingTask, delayMillis);
        }
    }

    interface QueryListener {

        void onQueryChanged(String query);
    }

    // State while the user is typing an answer.
    private static class InputState implements Serializable {

        /**
         * Not serialized; bind sets it again after a restore.
         */
        protected transient TranslationExerciseFragment owner;

        protected transient FragmentExerciseTranslationInputBinding binding;

        /**
         * Does nothing while the user is still typing.
         */
        void onNext() {

        }

        /**
         * Replaces the fragment's state with a ResultState marked correct that holds the submitted
         * answer, and binds it.
         */
        void onSubmit(ExerciseQuestion question, String answer, List<WordAnswerView> filteredWords) {
            owner.inputState = new ResultState(true, answer);
            owner.inputState.bind(owner);
        }

        /**
         * Attaches this state to the fragment's views, empties both text fields and animates the
         * buttons into the typing layout; removing the watcher before adding it keeps a single
         * registration.
         */
        void bind(TranslationExerciseFragment fragment) {
            owner = fragment;
            binding = fragment.binding;
            binding.inputEdit.setText("");
            binding.resultText.setText("");
            animateCheckButton();
            binding.inputEdit.removeTextChangedListener(owner.textWatcher);
            binding.inputEdit.addTextChangedListener(owner.textWatcher);
        }

        /**
         * Shrinks the next button to the skip button's width, then fades the skip button in.
         */
        void animateCheckButton() {
            ViewAnimations.animateWidthThen(binding.nextButton, binding.skipButton.getWidth(), () -> {
                ViewAnimations.fadeIn(binding.skipButton);
            });
        }
    }

    // State after an answer was given or the question was skipped.
    private static class ResultState extends InputState {

        private boolean correct;

        private String answer;

        public ResultState(boolean correct, String answer) {
            this.correct = correct;
            this.answer = answer;
        }

        /**
         * After a correct result the presenter is asked to retry the last answer; otherwise it is
         * asked for the next question.
         */
        @Override
        void onNext() {
            super.onNext();
            if (correct) {
                ((TranslationExercisePresenter) owner.getPresenter()).retryLastAnswer();
            } else {
                ((TranslationExercisePresenter) owner.getPresenter()).nextQuestion();
            }
        }

        /**
         * Any further result reported while a result is shown just moves to the next question.
         */
        @Override
        void onSubmit(ExerciseQuestion question, String answer,
                      List<WordAnswerView> filteredWords) {
            ((TranslationExercisePresenter) owner.getPresenter()).nextQuestion();
        }

        /**
         * Removes the watcher before any programmatic text change, so showing the answer does not
         * trigger a check; it also hides the keyboard. A wrong answer is shown red across its
         * whole length.
         */
        @Override
        void bind(TranslationExerciseFragment fragment) {
            owner = fragment;
            binding = owner.binding;
            binding.resultText.setText(correct ? R.string.right : R.string.wrongAnser);
            binding.inputEdit.removeTextChangedListener(owner.textWatcher);
            KeyboardUtils.hideKeyboard(owner.getContext(), binding.getRoot());

            if (!correct) {
                SpannableString s = new SpannableString(answer);
                s.setSpan(new ForegroundColorSpan(Color.RED), 0, answer.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.inputEdit.setText(s);
            }
            animateCheckButton();
        }

        /**
         * Colours the next button by result, fades out the skip button, and then widens the next
         * button to the full container width.
         */
        @Override
        void animateCheckButton() {
            int backgroundRes =
                    correct ? R.drawable.button_answer_correct : R.drawable.button_answer_dont_know;
            binding.nextButton.setBackgroundResource(backgroundRes);
            ViewAnimations.fadeOutThen(binding.skipButton, () -> {
                ViewAnimations.animateWidth(binding.nextButton, binding.buttonsContainer.getWidth());
            });
        }
    }
}
