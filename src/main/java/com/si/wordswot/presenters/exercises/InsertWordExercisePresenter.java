/*
 * Runs a fill-in-the-word exercise. Questions come from the provider in batches of 20 through an
 * iterator and are shown one at a time. Submitted answers are checked asynchronously, and the
 * outcome is shown and optionally vibrated. nextQuestion either advances the iterator or, when it
 * is exhausted or absent, loads a new batch and shows its first item. restoreState uses the
 * Memento to reshow an unanswered current question or to move on.
 */
package com.si.wordswot.presenters.exercises;

import com.si.lib.mvp.Presenter;
import com.si.wordswot.async.tasks.exercises.ExerciseInsert;
import com.si.wordswot.async.tasks.exercises.ExerciseInsertIterator;
import com.si.wordswot.model.service.ExerciseInsertProvider;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.view.exercise.ExerciseInsertView;
import com.si.wordswot.vibration.HapticFeedback;

import org.parceler.Parcel;

public class InsertWordExercisePresenter extends Presenter<ExerciseInsertView> implements ExerciseController {

    /**
     * Parceler snapshot of the iterator, the answered flag and the last correct answer; the empty
     * constructor is for the library.
     */
    @Parcel
    public static class Memento {

        ExerciseInsertIterator mQuestionIterator;
        boolean mAnswered;
        String mLastCorrectAnswer;

        public Memento() {
        }

        public Memento(InsertWordExercisePresenter presenter) {
            this.mQuestionIterator = presenter.questions;
            this.mAnswered = presenter.answered;
            this.mLastCorrectAnswer = presenter.lastCorrectAnswer;
        }
    }

    private HapticFeedback feedback;
    private final AppPreferences settings;
    private ExerciseInsertProvider exerciseService;
    private ExerciseInsertIterator questions;
    private String lastCorrectAnswer;
    /**
     * Set by submitAnswer and cleared by nextQuestion; tells restoreState whether the current
     * question still awaits an answer.
     */
    private boolean answered;

    public InsertWordExercisePresenter(ExerciseInsertView view, ExerciseInsertProvider exerciseService, AppPreferences settings, HapticFeedback feedback) {
        super(view);

        this.exerciseService = exerciseService;
        this.settings = settings;
        this.feedback = feedback;
    }

    /**
     * The type is passed on only when answer vibration is enabled in the settings; this presenter
     * uses 1 after a correct answer and 2 after a wrong one.
     */
    private void giveFeedback(int type) {

        if(settings.isAnswerVibrationEnabled()) {
            feedback.vibrate(type);
        }
    }

    private void loadQuestions() {

        // When the batch arrives, nextQuestion shows its first item; an empty batch shows nothing
        // and requests no other.
        this.exerciseService.getInsertIterator(20)
                .setSuccessCallback(iterator -> {
                    InsertWordExercisePresenter.this.questions = iterator;
                    if (iterator.hasNext()) {
                        nextQuestion();
                    }
                }).start();
    }

    public void restoreState(Memento saveState) {
        this.questions = saveState.mQuestionIterator;

        this.answered = saveState.mAnswered;
        this.lastCorrectAnswer = saveState.mLastCorrectAnswer;
        // An unanswered current question is shown again. An answered one, a missing iterator or a
        // missing current item moves on instead, which loads a batch when nothing remains.
        if(this.questions != null && this.questions.getCurrent() != null && this.answered == false) {
            getView().showInsert(this.questions.getCurrent());
        } else {
            nextQuestion();
        }
    }

    public void submitAnswer(final String answer) {

        // The flag is set before the check starts, so a state captured while the check runs
        // already counts the question as answered.
        this.answered = true;
        final ExerciseInsert question = this.questions.getCurrent();
        this.exerciseService.checkAnswer(question, answer, true)
                .setSuccessCallback(result -> {
                    if (result.correct) {
                        getView().showInsertWithFlag(question, answer, result.correctWord, true);

                        giveFeedback(1);
                    } else {
                        getView().showInsertWithText(question, answer, result.correctWord);

                        giveFeedback(2);
                    }
                }).start();
    }

    @Override
    public void nextQuestion() {

        this.answered = false;
        this.lastCorrectAnswer = null;
        if(this.questions != null && this.questions.hasNext()) {
            getView().showInsert(this.questions.next());
        } else {
            loadQuestions();
        }
    }

}
