/*
 * Checks a learner's answer to a fill-in-the-blank ExerciseInsert and returns whether it was
 * right, together with the expected word. prepare must be called before the task runs, because
 * executeInSession reads only the fields prepare sets. When progress checking is on, the matching
 * InsertWordQuestion row is loaded in the given DaoSession. Its calls and success counters are
 * moved by one answer, clamped, and written back.
 */
package com.si.wordswot.async.tasks.exercises;

import com.si.lib.log.Log2;
import com.si.lib.task.Result;
import com.si.wordswot.async.base.ModelTask;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.entities.DaoSession;
import com.si.wordswot.model.entities.InsertWordQuestion;
import com.si.wordswot.utils.ScoreCalculator;

public class CheckInsertTask extends ModelTask<CheckInsertTask.CheckInsertResult> {

    public static class CheckInsertResult {
        public boolean correct;
        public String correctWord;

        public CheckInsertResult(boolean correct, String correctWord) {
            this.correct = correct;
            this.correctWord = correctWord;
        }
    }

    @Override
    protected Result<CheckInsertResult> executeInSession(DaoSession session) throws Exception {
        // Matching is exact after trimming both sides, so a null answer counts as wrong.
        boolean correct = insertQuestion.isCorrect(answer);
        // With checkProgress false, the answer is only judged and the stored counters stay as they
        // were.
        if (checkProgress) {
            updateProgress(session, correct);
        }
        return Result.success(new CheckInsertResult(correct, insertQuestion.getCorrectWord()));
    }

    /**
     * Returns this so the call can be chained after the constructor. The three values stay until
     * the next prepare call.
     */
    public CheckInsertTask prepare(ExerciseInsert insertQuestion, String answer, boolean checkProgress) {
        this.insertQuestion = insertQuestion;
        this.answer = answer;
        this.checkProgress = checkProgress;
        return this;
    }

    private ExerciseInsert insertQuestion;
    private String answer;
    private boolean checkProgress;

    public CheckInsertTask(DatabaseManager databaseManager) {
        super(databaseManager, true);
    }

    private void updateProgress(DaoSession session, boolean correct) {
        InsertWordQuestion base = session.getInsertWordQuestionDao().load(insertQuestion.getInsertWordQuestionId());

        // The entity's callsCount field is the number of calls and successCount the success
        // score.
        int newCallsCount = base.getCallsCount() + 1;
        int newSuccessCount = base.getSuccessCount();
        if (correct) {
            newSuccessCount += 1;
        } else {
            newSuccessCount -= 1;
        }
        // Both counters stay within 0..10. For example, callsCount 10 plus one stays 10.
        // successCount 10 after a correct answer becomes 11 and is cut back to 10. successCount 0
        // after a wrong answer becomes -1 and is raised back to 0.
        newCallsCount = Math.min(newCallsCount, 10);
        newSuccessCount = Math.min(newSuccessCount, 10);
        newSuccessCount = Math.max(newSuccessCount, 0);

        Log2.debug(TAG, "Sentence: " + insertQuestion.getSentence() + ", correct answer: " + insertQuestion.getCorrectWord());
        Log2.debug(TAG, "Your answer: " + answer + "; that is " + (correct ? "correct" : "incorrect"));
        // The before-percentage is computed only when the row already has at least one call; a row
        // never asked logs "[no progress]" instead.
        Log2.debug(TAG, "Progress before this answer: callsCount = " + base.getCallsCount() +
                ", successCount = " + base.getSuccessCount() +
                ", learnProgress = " + (base.getCallsCount() > 0 ? ScoreCalculator.percentage(base.getCallsCount(), base.getSuccessCount()) : "[no progress]"));
        Log2.debug(TAG,
                "Progress after this answer: callsCount = " + newCallsCount +
                        ", successCount = " + newSuccessCount +
                        ", learnProgress = " + ScoreCalculator.percentage(newCallsCount, newSuccessCount));
        base.setCallsCount(newCallsCount);
        base.setSuccessCount(newSuccessCount);
        session.getInsertWordQuestionDao().update(base);
    }
}
