/*
 * Judges an answer to an ExerciseQuestion by fuzzy match and, when asked, moves the stored
 * learning score of the row the question is about. The question's lexType picks the table. Null
 * means a plain Word row found by id; otherwise the relation DAO for that type is used, and the
 * row is matched on both word columns. Both kinds are handled as Scored, so one counter update and
 * clamping serves them all. prepare must run before execution, since executeInSession only reads
 * its fields.
 */
package com.si.wordswot.async.tasks.exercises;

import com.si.lib.log.Log2;
import com.si.lib.task.Result;
import com.si.wordswot.async.base.ModelTask;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.creatures.WordAnswerView;
import com.si.wordswot.model.entities.DaoSession;
import com.si.wordswot.model.entities.RelationType;
import com.si.wordswot.model.entities.Scored;
import com.si.wordswot.utils.LongPacker;
import com.si.wordswot.utils.ScoreCalculator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class CheckQuestionTask extends ModelTask<CheckQuestionTask.CheckQuestionResult> {

    @Override
    protected Result<CheckQuestionResult> executeInSession(DaoSession session) throws Exception {
        // isCorrect accepts an answer at least 90% similar to any accepted answer, so small typos
        // still count as correct.
        boolean correct = question.isCorrect(answer);
        if (checkProgress) {
            updateProgress(session, correct);
        }
        return Result.success(new CheckQuestionResult(correct, question.getCorrectAnswers()));
    }

    public CheckQuestionTask prepare(ExerciseQuestion question, String answer, boolean checkProgress) {
        this.question = question;
        this.answer = answer;
        this.checkProgress = checkProgress;
        return this;
    }

    public static class CheckQuestionResult {
        public boolean correct;
        public List<WordAnswerView> correctAnswers;

        public CheckQuestionResult(boolean correct, Collection<WordAnswerView> correctAnswers) {
            this.correct = correct;
            // The answers are copied into a new list, so the result does not hold the question's
            // unmodifiable view of its set.
            this.correctAnswers = new ArrayList<>(correctAnswers);
        }
    }

    public static final String TAG = CheckQuestionTask.class.getSimpleName();
    private ExerciseQuestion question;
    private String answer;
    private boolean checkProgress;

    public CheckQuestionTask(DatabaseManager databaseManager) {
        super(databaseManager, true);
    }

    /**
     * The DAO is held as a raw AbstractDao so one update call serves both the word DAO and any
     * relation DAO; the suppression covers that raw call.
     */
    @SuppressWarnings("unchecked")
    private void updateProgress(DaoSession session, boolean correct) {
        Scored base;
        AbstractDao dao;

        if (question.getLexType() == null) {
            base = session.getWordDao().load(question.getWordId());
            dao = session.getWordDao();
        } else {
            // relation rows are looked up by the two word ids packed into the question's id
            dao = RelationType.daoFor(question.getLexType(), session);
            // greenDAO's unique returns null when no row matches and throws when more than one row
            // does.
            base = (Scored) dao.queryBuilder().where(question.getLexType().getFirstWordProperty().eq(LongPacker.getHighBits(
                    question.getWordId())), question.getLexType().getSecondWordProperty().eq(LongPacker.getLowBits(question.getWordId()))).unique();
        }

        int newCallsCount = base.getCallsCount() + 1;
        int newSuccessCount = base.getSuccessCount();
        if (correct) {
            newSuccessCount += 1;
        } else {
            newSuccessCount -= 1;
        }
        // The clamping is the same as for insert questions: callsCount stops at 10 and
        // successCount stays within 0..10. For example, 3 with a wrong answer becomes 2, and 10
        // with a right answer stays 10.
        newCallsCount = Math.min(newCallsCount, 10);
        newSuccessCount = Math.min(newSuccessCount, 10);
        newSuccessCount = Math.max(newSuccessCount, 0);

        Log2.debug(TAG, "Word: " + question.getWord() + ", correct answers: " + question.printCorrectAnswers());
        Log2.debug(TAG, "Your answer: " + answer + "; that is " + (correct ? "correct" : "incorrect"));
        Log2.debug(TAG, "Progress before this answer: callsCount = " + base.getCallsCount() +
                ", successCount = " + base.getSuccessCount() +
                ", learnProgress = " + (base.getCallsCount() > 0 ? ScoreCalculator.percentage(base.getCallsCount(), base.getSuccessCount()) : "[no progress]"));
        Log2.debug(TAG,
                "Progress after this answer: callsCount = " + newCallsCount +
                        ", successCount = " + newSuccessCount +
                        ", learnProgress = " + ScoreCalculator.percentage(newCallsCount, newSuccessCount));
        base.setCallsCount(newCallsCount);
        base.setSuccessCount(newSuccessCount);
        dao.update(base);
    }
}
