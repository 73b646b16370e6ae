/*
 * Runs a translation exercise. Batches of 20 questions, optionally filtered by language id, come
 * from the provider as an iterator, and nextQuestion shows the next one or fetches a new batch
 * once the iterator is used up. submitAnswer grades the current question and shows the result with
 * haptic feedback. checkAnswer tests an answer without that and remembers it when correct, so
 * retryLastAnswer can submit it later. saveState and restoreState carry the iterator, the answered
 * flag and the remembered answer.
 */
package com.si.wordswot.presenters.exercises;

import com.si.lib.mvp.Presenter;
import com.si.wordswot.async.tasks.exercises.ExerciseQuestion;
import com.si.wordswot.async.tasks.exercises.ExerciseQuestionIterator;
import com.si.wordswot.model.entities.RelationType;
import com.si.wordswot.model.service.ExerciseQuestionProvider;
import com.si.wordswot.settings.AppPreferences;
import com.si.wordswot.view.exercise.ExerciseQuestionView;
import com.si.wordswot.vibration.HapticFeedback;

import org.parceler.Parcel;

/**
 * Translation exercise with an optional language choice. The language id is not part of the
 * Memento, so after a restore it must be set again before the next batch loads.
 */
public class TranslationExercisePresenter extends Presenter<ExerciseQuestionView> implements ExerciseController {

    @Parcel
    public static class Memento {
        ExerciseQuestionIterator mQuestionIterator;
        boolean mAnswered;
        String mLastCorrectAnswer;

        public Memento() { }

        public Memento(TranslationExercisePresenter presenter) {
            this.mQuestionIterator = presenter.questions;
            this.mAnswered = presenter.answered;
            this.mLastCorrectAnswer = presenter.lastCorrectAnswer;
        }
    }

    private HapticFeedback feedback;
    private final AppPreferences settings;
    private ExerciseQuestionProvider exerciseService;
    private ExerciseQuestionIterator questions;
    /**
     * Answer that checkAnswer last found correct for the current question; nextQuestion clears it,
     * so it never carries over to another question.
     */
    private String lastCorrectAnswer;
    private boolean answered;
    private Long languageId;

    public TranslationExercisePresenter(ExerciseQuestionView view, ExerciseQuestionProvider exerciseService, AppPreferences settings, HapticFeedback feedback) {
        super(view);

        this.exerciseService = exerciseService;
        this.settings = settings;
        this.feedback = feedback;
    }

    /**
     * Vibrates with the given type only when answer vibration is enabled; 1 follows a correct
     * submission and 2 a wrong one.
     */
    private void giveFeedback(int type) {

        if(settings.isAnswerVibrationEnabled()) {
            feedback.vibrate(type);
        }
    }

    private void loadQuestions() {

        // The batch size is 20 and languageId may be null. An empty batch requests no other.
        exerciseService.getQuestionIterator(20, languageId)
                .setSuccessCallback(iterator -> {
            this.questions = iterator;
            if(iterator.hasNext()) {
                nextQuestion();
            }
        }).start();
    }

    /**
     * The relation type is held by the provider rather than by this presenter, so it is not part
     * of the Memento.
     */
    public void setLexType(RelationType lexType) {

        exerciseService.setLexType(lexType);
    }

    public void restoreState(Memento saveState) {
        this.questions = saveState.mQuestionIterator;

        this.answered = saveState.mAnswered;
        this.lastCorrectAnswer = saveState.mLastCorrectAnswer;
        // When the iterator's current question is still unanswered, that question is shown again;
        // otherwise nextQuestion runs and fetches a batch if nothing remains.
        if(this.questions != null && this.questions.getCurrent() != null && this.answered == false) {
            getView().showQuestion(this.questions.getCurrent());
        } else {
            nextQuestion();
        }
    }

    public void setLanguageId(Long languageId) {
        this.languageId = languageId;
    }

    public void submitAnswer(final String answer) {

        this.answered = true;
        final ExerciseQuestion question = this.questions.getCurrent();
        // Unlike checkAnswer, this call passes true and always reports the outcome to the view,
        // whether correct or not.
        this.exerciseService.checkAnswer(question, answer, true).setSuccessCallback(result -> {
            if(result.correct) {
                getView().showQuestionWithFlag(question, answer, result.correctAnswers, true);

                giveFeedback(1);
            } else {
                getView().showQuestionWithAnswers(question, answer, result.correctAnswers);

                giveFeedback(2);
            }
        }).start();
    }

    public void checkAnswer(final String answer) {
        final ExerciseQuestion question = this.questions.getCurrent();
        // An incorrect answer leaves the view and lastCorrectAnswer unchanged. A correct one is
        // stored and shown flagged, with false as the last argument where submitAnswer passes
        // true.
        exerciseService.checkAnswer(question, answer, false).setSuccessCallback(result -> {
            if(result.correct) {
                this.lastCorrectAnswer = answer;
                getView().showQuestionWithFlag(question, answer, result.correctAnswers, false);
            }
        }).start();
    }

    @Override
    public void nextQuestion() {

        this.answered = false;
        this.lastCorrectAnswer = null;
        if(this.questions != null && this.questions.hasNext()) {
            getView().showQuestion(this.questions.next());
        } else {
            loadQuestions();
        }
    }

    public Memento saveState() {
        return new Memento(this);
    }

    /**
     * Does nothing until checkAnswer has found a correct answer for the current question. After
     * such a check, this submits that same answer, marks the question answered and gives feedback.
     */
    public void retryLastAnswer() {
        if(this.lastCorrectAnswer == null) {
            return;
        }

        submitAnswer(this.lastCorrectAnswer);
    }
}
