/*
 * Shows a translation question with one tappable button per candidate answer plus a trailing skip
 * button, and animates the outcome once the presenter reports it. The presenter, injected in
 * onCreate and returned by createPresenter, drives the view. onCreateView either restores saved
 * presenter state or asks for the next question, and the presenter answers through showQuestion,
 * showQuestionWithAnswers or showQuestionWithFlag. Each button's tag holds its word, so onClick
 * passes that tag to submitAnswer. The skip button is added as the last child of wordsContainer
 * and is reused as the next button after a result. Showing a result disables every child, moves
 * the correct button into the question area and slides that last child beneath it.
 */
package com.si.wordswot.exercises.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.si.lib.executor.ExecutorProvider;
import com.si.lib.mvp.Presenter;
import com.si.lib.mvp.PresenterFragment;
import com.si.wordswot.App;
import com.si.wordswot.R;
import com.si.wordswot.async.tasks.exercises.ExerciseQuestion;
import com.si.wordswot.databinding.FragmentExerciseTranslationVariantsBinding;
import com.si.wordswot.di.TranslationComponentImpl;
import com.si.wordswot.di.modules.ExerciseModule;
import com.si.wordswot.exercises.fragments.models.Exercise;
import com.si.wordswot.model.creatures.WordAnswerView;
import com.si.wordswot.model.entities.RelationType;
import com.si.wordswot.presenters.exercises.ExerciseController;
import com.si.wordswot.presenters.exercises.TranslationExercisePresenter;
import com.si.wordswot.utils.ChildViewIterable;
import com.si.wordswot.utils.ViewAnimations;
import com.si.wordswot.view.exercise.ExerciseQuestionView;

import java.util.List;
import java.util.Random;

import org.parceler.Parcels;

/**
 * Acts as the question view for TranslationExercisePresenter and as the click listener for every
 * answer button it creates.
 */
public class AnswerButtonsFragment extends PresenterFragment implements View.OnClickListener,
        ExerciseQuestionView {

    /**
     * Package-visible so dependency injection can assign it; filled by the component built in
     * onCreate and handed out unchanged by providePresenter.
     */
    TranslationExercisePresenter presenter;
    private FragmentExerciseTranslationVariantsBinding binding;
    private Dialog dialog;
    /**
     * Cached relation type read lazily from the "LEX" argument by getLexeme.
     */
    private RelationType lexeme;
    /**
     * Wraps the presenter as an ExerciseController; onResume resumes it, the next button advances
     * it, and onSaveInstanceState checks whether it has completed.
     */
    private AnswerTracker tracker;
    /**
     * Non-null while a global layout listener is registered on wordsContainer; observeLayout sets
     * it and onStop removes and clears it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public AnswerButtonsFragment() {
    }

    /**
     * Arguments go under "EXERCISE" and "LEX"; getLexeme later reads "LEX" back from them.
     */
    public static AnswerButtonsFragment newInstance(Exercise exercise, RelationType lexeme) {
        Bundle args = new Bundle();
        args.putSerializable("EXERCISE", exercise);
        args.putSerializable("LEX", lexeme);

        AnswerButtonsFragment fragment = new AnswerButtonsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lifts and fades every wrong answer, leaving the correct index and the last child in place.
     * If no child qualifies, afterwards never runs: with two children and correctIndex 0, child 0
     * is correct and child 1 is last, so nothing moves.
     */
    private void animateAnswersAway(int correctIndex, Runnable afterwards) {
        // Factor 2 makes the motion start slowly and speed up more sharply than the default factor
        // of 1.
        AccelerateInterpolator interpolator = new AccelerateInterpolator(2);
        int count = binding.wordsContainer.getChildCount();
        // The last child is the skip / next button and stays in place
        for (int i = 0; i < count; i++) {
            if (i != correctIndex && i != count - 1) {
                // Each button moves up by 100 px and fades to fully transparent; afterwards is
                // attached to the first moved button only, so it runs once in total.
                ViewCompat.animate(binding.wordsContainer.getChildAt(i))
                        .translationYBy(-100f)
                        .alpha(0f)
                        .withEndAction(afterwards)
                        .setInterpolator(interpolator)
                        .start();
                afterwards = null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        // Inflated without attaching to container, because the fragment framework attaches the
        // returned root itself.
        binding = FragmentExerciseTranslationVariantsBinding.inflate(inflater, container, false);

        ViewInjector.inject(binding.transitionsLayout, this);

        // Created before any question is requested, because the next button and onResume use it.
        tracker = new AnswerTracker((ExerciseController) getPresenter());

        ((TranslationExercisePresenter) getPresenter()).setLexType(getLexeme());

        // A saved bundle means re-creation, so the presenter's memento is unwrapped from the
        // "STATE" parcel instead of requesting a fresh question.
        if (savedInstanceState != null) {
            TranslationExercisePresenter.Memento state =
                    Parcels.unwrap(savedInstanceState.getParcelable("STATE"));
            ((TranslationExercisePresenter) getPresenter()).restoreState(state);
        } else {
            ((TranslationExercisePresenter) getPresenter()).nextQuestion();
        }

        return binding.getRoot();
    }

    /**
     * The skip button goes through the same builder, with the marker string selecting its special
     * look and tag.
     */
    private void addSkipButton(ViewGroup wordsContainer) {
        addAnswerButton(wordsContainer, "~#dn");
    }

    /**
     * Builds one answer button, appends it to the container and slides it into place over 750 ms;
     * the tag set here is what onClick submits.
     */
    private void addAnswerButton(ViewGroup wordsContainer, String word) {
        int margin = getResources().getDimensionPixelSize(R.dimen.answers_margin);

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView wordButton = (TextView) View.inflate(getContext(), R.layout.answer_button, null);
        // The starting offset equals the container's bottom coordinate, so buttons enter from
        // below; before the container's first layout getBottom is 0 and the button starts already
        // in place.
        wordButton.setTranslationY(wordsContainer.getBottom());
        wordButton.setOnClickListener(this);
        params.bottomMargin = margin;

        ViewPropertyAnimatorCompat animate = ViewCompat.animate(wordButton)
                .translationY(0f)
                .setDuration(750L);

        // "~#dn" marks the skip button
        if ("~#dn".equals(word)) {
            wordButton.setBackgroundResource(R.drawable.button_answer_dont_know);
            wordButton.setTag("~#dn");
            wordButton.setText(R.string.skip);
            // Once the skip button has arrived, the scroll view jumps to the bottom so that the
            // last button is in view.
            animate.setListener(new ViewPropertyAnimatorListener() {
                @Override
                public void onAnimationStart(View view) {

                }

                @Override
                public void onAnimationEnd(View view) {
                    try {
                        // Any exception from scrolling is printed and otherwise ignored.
                        binding.scrollView.fullScroll(View.FOCUS_DOWN);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationCancel(View view) {

                }
            });

        } else {
            wordButton.setText(word);
            wordButton.setTag(word);
        }

        // The params carry the bottom margin that separates stacked buttons.
        wordsContainer.addView(wordButton, params);

        // Started only after addView, so the button is already in the container when its slide
        // begins.
        animate.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection fills the presenter field; createPresenter returns that field, so injection
        // has to happen before the presenter is first asked for.
        TranslationComponentImpl.builder()
                .component(App.getInstance().getComponent())
                .module(new ExerciseModule(this))
                .build()
                .inject(this);
    }

    /**
     * Rebuilds the buttons in order: old children are removed, one button is added per possible
     * answer in list order, and the skip button goes last. As a result, child i matches
     * getPossibleAnswers().indexOf, which indexOfFirstAnswer relies on.
     */
    @Override
    public void showQuestion(com.si.wordswot.async.tasks.exercises.ExerciseQuestion question) {

        // Hides the separate next button that showNextButton may have made visible for the
        // previous question.
        binding.nextButton.setVisibility(View.GONE);
        binding.wordText.setText(question.getWord());
        binding.transcriptionText.setText(question.getTranscription());
        binding.wordsContainer.removeAllViews();
        for (WordAnswerView option : question.getPossibleAnswers()) {
            addAnswerButton(binding.wordsContainer, option.word);
        }
        addSkipButton(binding.wordsContainer);
        // Kept invisible until observeLayout has evened out the button widths, so the unequal
        // sizes are never shown.
        binding.wordsContainer.setVisibility(View.INVISIBLE);
        observeLayout();
    }

    /**
     * Locks all buttons, then plays the reveal animation that sends the wrong answers flying and
     * moves the correct one up.
     */
    @Override
    public void showQuestionWithAnswers(ExerciseQuestion original, String answer,
                                        List<WordAnswerView> correctAnswers) {
        disableAnswers();
        revealAnswer(original, correctAnswers);
    }

    /**
     * Locks all buttons, then shows the given answer text and animates the correct button into the
     * question area.
     */
    @Override
    public void showQuestionWithFlag(ExerciseQuestion original, String answer,
                                     List<WordAnswerView> correctAnswers, boolean pushWrong) {
        disableAnswers();
        showResult(original, correctAnswers, answer);
    }

    @Override
    public void showError(int resId) {

    }

    @Override
    protected Presenter createPresenter() {
        return providePresenter();
    }

    protected TranslationExercisePresenter providePresenter() {
        return presenter;
    }

    /**
     * The tracker resumes before the superclass's onResume runs.
     */
    @Override
    public void onResume() {
        tracker.resume();
        super.onResume();
    }

    /**
     * When the tracker is not finished and a dialog is showing, the next question is requested and
     * the dialog is cancelled during the save.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!tracker.isCompleted() && dialog != null && dialog.isShowing()) {
            ((TranslationExercisePresenter) getPresenter()).nextQuestion();
            dialog.cancel();
        }
    }

    /**
     * The tag is the word set by addAnswerButton, or the skip marker for the last button.
     */
    @Override
    public void onClick(View v) {
        String word = (String) v.getTag();
        ((TranslationExercisePresenter) getPresenter()).submitAnswer(word);
    }

    /**
     * Throws each wrong answer downward with random sideways drift, tilt and shrink over 600 ms.
     * With nextFloat returning 0.2, for example, scale becomes 0.6, x shift -30 and rotation -27
     * degrees. The ranges are a scale of 0.5 to 1, a shift of -50 to 50 and an angle of -45 to 45.
     */
    private void scatterAnswers(int correctIndex) {
        Random rng = new Random();
        AccelerateInterpolator interpolator = new AccelerateInterpolator(2);
        int count = binding.wordsContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i != correctIndex && i != count - 1) {
                View button = binding.wordsContainer.getChildAt(i);
                float factor = 0.5f + rng.nextFloat() * 0.5f;
                button.animate()
                        .translationYBy(500)
                        .translationXBy(-50f + rng.nextFloat() * 100f)
                        .rotationBy(-45f + rng.nextFloat() * 90f)
                        .scaleX(factor)
                        .scaleY(factor)
                        .alpha(0)
                        .setInterpolator(interpolator)
                        .setDuration(600);
            }
        }
    }

    /**
     * Returns how far child must move vertically to sit just below parent, counting parent's
     * height and margins. For example, with parent top 100, height 80 and margins 8+8, the target
     * is 196; with a child at container top 300 plus 40 the child is at 340, so the result is
     * -144, meaning move up.
     */
    private int offsetBetween(View child, View parent) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        int parentTop = parent.getTop() + getVerticalSpace(parent);
        int childTop = binding.wordsContainer.getTop() + child.getTop();
        return parentTop - childTop;
    }

    /**
     * Height plus top and bottom margins; the view's layout params must be MarginLayoutParams or
     * the cast throws.
     */
    private int getVerticalSpace(View v) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        return v.getHeight() + params.topMargin + params.bottomMargin;
    }

    /**
     * Slides the last child by offset and enables it only when the slide ends. Each tap advances
     * the tracker and disables the button again, so repeated taps before the next enable are
     * ignored.
     */
    private void showNextAt(int offset) {
        TextView nextButton = getNextButton();
        ViewAnimations.animateOffset(nextButton, offset, () -> {
            nextButton.setEnabled(true);
            nextButton.setOnClickListener(view -> {
                tracker.next();
                nextButton.setEnabled(false);
            });
        });
    }

    /**
     * Marks the button as correct, then fades it out while moving it to offset; once it is
     * invisible, the separate next button takes over.
     */
    private void animateToCorrect(TextView correctButton, int offset) {
        correctButton.setBackgroundResource(R.drawable.button_answer_correct);
        ViewCompat.animate(correctButton)
                .alpha(0f)
                .translationY(offset)
                .withEndAction(() -> showNextButton(correctButton, getNextButton()))
                .start();
    }

    /**
     * Removes the faded correct button from layout with GONE and shows binding.nextButton. After
     * that button has been laid out, questionButton, which is the container's last child here, is
     * translated by offsetBetween so it sits just below binding.nextButton.
     */
    private void showNextButton(TextView view, TextView questionButton) {
        binding.nextButton.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
        ViewAnimations.runOnLayout(binding.nextButton, () -> {
            int layoutOffset = offsetBetween(questionButton, binding.nextButton);
            questionButton.setTranslationY(layoutOffset);
        });
    }

    /**
     * If none of the correct answers is among the options, the method returns without animating,
     * and the buttons stay disabled.
     */
    private void showResult(ExerciseQuestion question,
                            List<WordAnswerView> correctAnswers, String answer) {
        int index = indexOfFirstAnswer(question, correctAnswers);
        if (index == -1) {
            return;
        }
        final TextView questionButton = (TextView) binding.wordsContainer.getChildAt(index);
        // The translation field shows the given answer; the transcription is taken from the first
        // correct answer with the same word, and it is left untouched when none matches.
        binding.translationWord.setText(answer);
        findAnswerView(correctAnswers, answer).ifPresent(i -> {
            binding.translationTranscription.setText(i.transcription);
        });
        // Offsets are measured only after the wrong answers have gone. The next button's target
        // adds the question container's height and margins, so it lands one container-height lower
        // than the correct button.
        animateAnswersAway(index, () -> {
            int offset = offsetBetween(questionButton, binding.questionContainer);
            TextView nextButton = getNextButton();
            int nextOffset = offsetBetween(nextButton, binding.questionContainer)
                    + getVerticalSpace(binding.questionContainer);
            animateToCorrect(questionButton, offset);
            ViewAnimations.animateWidth(questionButton, binding.questionContainer.getWidth());
            showNextAt(nextOffset);
            nextButton.setText(R.string.action_next);
            nextButton.setBackgroundResource(R.drawable.button_answer_correct);
        });
    }

    /**
     * Reveal for a question without a matching answer. The correct option gets the skip style, the
     * wrong ones scatter, and the correct one is widened to the question container and moved
     * there. The next button's target adds the correct button's height and bottom padding.
     */
    private void revealAnswer(ExerciseQuestion question,
                              List<WordAnswerView> correctAnswers) {
        int index = indexOfFirstAnswer(question, correctAnswers);
        if (index == -1) {
            return;
        }
        LinearLayout wordsContainer = binding.wordsContainer;
        View questionButton = wordsContainer.getChildAt(index);
        View nextButton = wordsContainer.getChildAt(wordsContainer.getChildCount() - 1);
        questionButton.setBackgroundResource(R.drawable.button_answer_dont_know);
        scatterAnswers(index);
        int offset = offsetBetween(questionButton, binding.questionContainer);
        int nextOffset = offsetBetween(nextButton, binding.questionContainer)
                + questionButton.getHeight() + questionButton.getPaddingBottom();
        ViewAnimations.animateWidth(questionButton, binding.questionContainer.getWidth());
        ViewAnimations.animateOffset(questionButton, offset, null);
        showNextAt(nextOffset);
    }

    /**
     * Returns the option index of the first correct answer, in correctAnswers order, that appears
     * among the options, using WordAnswerView equality. For example, options [a, b, c] with
     * correct answers [x, c] give -1 for x, then 2 for c, so the result is 2; an empty list gives
     * -1.
     */
    private int indexOfFirstAnswer(ExerciseQuestion question,
                                   List<WordAnswerView> correctAnswers) {
        int index = -1;
        for (WordAnswerView correctAnswer : correctAnswers) {
            index = question.getPossibleAnswers().indexOf(correctAnswer);
            if (index != -1) {
                break;
            }
        }
        return index;
    }

    /**
     * The last child of wordsContainer, which is the skip button that doubles as the next button;
     * with no children, getChildAt(-1) yields null.
     */
    private TextView getNextButton() {
        LinearLayout wordsContainer = binding.wordsContainer;
        return (TextView) wordsContainer.getChildAt(wordsContainer.getChildCount() - 1);
    }

    /**
     * Disables every child, including the skip button, so no second answer can be submitted while
     * the result animates.
     */
    private void disableAnswers() {
        Stream.of(new ChildViewIterable(binding.wordsContainer)).forEach(i -> i.setEnabled(false));
    }

    /**
     * First correct answer whose word equals key, or an empty Optional.
     */
    private com.annimon.stream.Optional<WordAnswerView> findAnswerView(List<WordAnswerView> correctAnswers,
                                                     String key) {
        return Stream.of(correctAnswers).filter((Predicate<WordAnswerView>) i -> i.word.equals(key)).findFirst();
    }

    // Gives all answer buttons the width of the widest one once they are laid out.
    private void observeLayout() {
        // Only one listener is registered at a time; onStop() clears it, so a new question reuses the
        // one already attached.
        if (layoutListener != null) {
            return;
        }
        // Finds the widest child other than the skip button.
        layoutListener = () -> {
            int maxWidth = 0;
            TextView nextButton = getNextButton();
            for (View view : new ChildViewIterable(binding.wordsContainer)) {
                if (view.getWidth() > maxWidth) {
                    if (view == nextButton) {
                        continue;
                    }
                    maxWidth = view.getWidth();
                }
            }
            // Before the buttons are measured every width is 0, so the container stays invisible
            // and a later layout pass tries again.
            if (maxWidth == 0) {
                return;
            }
            binding.wordsContainer.setVisibility(View.VISIBLE);
            for (View view : new ChildViewIterable(binding.wordsContainer)) {
                int width = view.getLayoutParams().width;
                if (view == nextButton) {
                    // The skip button spans the question container's width, while each answer
                    // takes the widest answer's width.
                    view.getLayoutParams().width = binding.questionContainer.getWidth();
                } else {
                    view.getLayoutParams().width = maxWidth;
                }
                // Laid out again only when a width changed, so the pass that follows settles.
                if (view.getLayoutParams().width != width) {
                    view.requestLayout();
                }
            }
        };
        // Registered for later layout passes and also run once through the posted task, so it
        // still fires if layout has already finished.
        binding.wordsContainer.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        ExecutorProvider.getInstance().post(layoutListener::onGlobalLayout);
    }

    /**
     * Removes the layout listener and clears the field, so the next observeLayout call registers a
     * fresh listener on the current views.
     */
    @Override
    public void onStop() {
        if (layoutListener != null) {
            binding.wordsContainer.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            layoutListener = null;
        }
        super.onStop();
    }

    /**
     * Reads the "LEX" argument only on first use and caches it in lexeme.
     */
    private RelationType getLexeme() {
        if (lexeme == null) {
            lexeme = (RelationType) getArguments().getSerializable("LEX");
        }
        return lexeme;
    }
}
