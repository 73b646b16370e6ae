/*
 * Picks up to limit fill-in-the-blank questions from the database and turns them into a shuffled
 * ExerciseInsertIterator. Rows still being learned are taken first, new rows only if those fall
 * short, and learned rows last; the first and last groups are filtered by a score expression built
 * as SQL. The combined list is shuffled and cut to limit. Each row becomes an ExerciseInsert with
 * its four trimmed variants as the other choices, and the iterator shuffles the result once more.
 * setLimit must be called before running.
 */
package com.si.wordswot.async.tasks.exercises;

import com.annimon.stream.Stream;
import com.si.lib.task.Result;
import com.si.wordswot.async.base.ModelTask;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.entities.DaoSession;
import com.si.wordswot.model.entities.InsertWordQuestion;
import com.si.wordswot.model.entities.InsertWordQuestionDao;
import com.si.wordswot.utils.ScoreCalculator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class GenerateInsertTask extends ModelTask<ExerciseInsertIterator> {

    /**
     * If left at 0, selectQuestions returns an empty list, since subList(0, 0) keeps nothing.
     */
    private int limit;

    public GenerateInsertTask(DatabaseManager databaseManager) {
        super(databaseManager, true);
    }

    private ExerciseInsert toExerciseInsert(InsertWordQuestion insertQuestion) {
        return new ExerciseInsert.ExerciseInsertBuilder()
                .setPossibleAnswers(Arrays.asList(insertQuestion.getVariant1().trim(), insertQuestion.getVariant2().trim(), insertQuestion.getVariant3().trim(), insertQuestion.getVariant4().trim()))
                .setInsertWordQuestionId(insertQuestion.getId())
                .setSentence(insertQuestion.getSentence())
                .setTense(insertQuestion.getTenseId())
                .setCorrectWord(insertQuestion.getWord())
                .build();
    }

    private List<ExerciseInsert> loadInsertQuestions(DaoSession session) {
        List<ExerciseInsert> inserts;
        List<InsertWordQuestion> questions = selectQuestions(session);
        inserts = Stream.of(questions)
                .map((InsertWordQuestion question) -> toExerciseInsert(question)).toList();
        return inserts;
    }

    private List<InsertWordQuestion> selectQuestions(DaoSession session) {
        List<InsertWordQuestion> questions = new ArrayList<>();
        questions.addAll(loadInProgressQuestions(session));
        if (questions.size() < limit) {
            // New questions have no calls yet, and the other two loaders never return those.
            questions.addAll(loadNewQuestions(session));
        }
        // A worked case with limit 10: 4 in-progress rows are too few, so new rows are added, say
        // 3. 7 is still too few, so learned rows are added, say 20. The 27 rows are shuffled and
        // the first 10 are kept.
        if (limit > questions.size()) {
            questions.addAll(loadLearnedQuestions(session));
        }
        Collections.shuffle(questions);
        return questions.subList(0, Math.min(limit, questions.size()));
    }

    private List<InsertWordQuestion> loadLearnedQuestions(DaoSession session) {
        return session.getInsertWordQuestionDao().queryBuilder().
                where(InsertWordQuestionDao.Properties.WrongCount.eq(0), new WhereCondition.StringCondition(ScoreCalculator.buildScoreExpression() + " >= 75")).orderRaw("RANDOM()").list();
    }

    private List<InsertWordQuestion> loadNewQuestions(DaoSession session) {
        return session.getInsertWordQuestionDao().queryBuilder().
                where(InsertWordQuestionDao.Properties.WrongCount.eq(0), InsertWordQuestionDao.Properties.CallsCount.eq(0)).orderRaw("RANDOM()").list();
    }

    private List<InsertWordQuestion> loadInProgressQuestions(DaoSession session) {
        return session.getInsertWordQuestionDao().queryBuilder().
                where(InsertWordQuestionDao.Properties.WrongCount.notEq(1), new WhereCondition.StringCondition(ScoreCalculator.buildScoreExpression() + " < 75")).orderRaw("RANDOM()").list();
    }

    @Override
    protected Result<ExerciseInsertIterator> executeInSession(DaoSession session) throws Exception {
        List<ExerciseInsert> questions = loadInsertQuestions(session);
        return Result.success(new ExerciseInsertIterator(questions));
    }

    public GenerateInsertTask setLimit(int limit) {
        this.limit = limit;
        return this;
    }
}
