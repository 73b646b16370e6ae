/*
 * Builds a shuffled set of word questions for one language through ExerciseBuilder and logs each
 * one. A null lexType gives plain questions whose direction comes from the origins flag; a set
 * lexType calls createQuestionsWithProperties with that type instead. setParams must run first to
 * supply count, language and lexType.
 */
package com.si.wordswot.async.tasks.exercises;

import com.annimon.stream.Stream;
import com.si.lib.log.Log2;
import com.si.lib.task.Result;
import com.si.wordswot.async.base.ModelTask;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.entities.DaoSession;
import com.si.wordswot.model.entities.RelationType;

import java.util.List;

public class GenerateQuestionsTask extends ModelTask<ExerciseQuestionIterator> {

    private long languageId;
    private int count;
    private boolean origins;
    private RelationType lexType;
    public static final String TAG = GenerateQuestionsTask.class.getSimpleName();

    public GenerateQuestionsTask(DatabaseManager databaseManager) {
        super(databaseManager, true);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Result<ExerciseQuestionIterator> executeInSession(DaoSession session) throws Exception {
        // origins picks ORIGINS, otherwise TRANSLATIONS. The type is only used in the branch where
        // lexType is null.
        ExerciseBuilder.ExerciseType exerciseType = origins ? ExerciseBuilder.ExerciseType.ORIGINS : ExerciseBuilder.ExerciseType.TRANSLATIONS;
        List words;
        List<ExerciseQuestion> questions;

        // The same word list feeds both branches, with count and lexType passed through to the
        // selection.
        words = ExerciseBuilder.getMixedWords(session, languageId, count, lexType);
        if (lexType == null) {
            questions = ExerciseBuilder.createQuestions(session, words, exerciseType);
        } else {
            questions = ExerciseBuilder.createQuestionsWithProperties(session, words, lexType);
        }

        Log2.debug(TAG, "Generated new set of questions:");
        // indexed(1, 1) numbers the log lines from 1 upward.
        Stream.of(questions).indexed( 1, 1 ).forEach((pair) -> Log2.debug(TAG, pair.getFirst() + ") " + pair.getSecond().toString()));

        return Result.success(new ExerciseQuestionIterator(questions));
    }

    public GenerateQuestionsTask setParams(int count, long languageId, RelationType lexType) {
        this.count = count;
        this.languageId = languageId;
        this.lexType = lexType;
        return this;
    }
}
