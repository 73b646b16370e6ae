package com.si.wordswot.model.service;

import com.si.wordswot.async.base.Listenable;
import com.si.wordswot.async.tasks.exercises.CheckQuestionTask;
import com.si.wordswot.async.tasks.exercises.ExerciseQuestion;
import com.si.wordswot.async.tasks.exercises.ExerciseQuestionIterator;
import com.si.wordswot.async.tasks.exercises.GenerateQuestionsTask;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.entities.RelationType;
import com.si.wordswot.settings.AppPreferences;

/**
 * Provides question exercises and checks their answers.
 */
public class ExerciseQuestionProvider {

    /**
     * Null until setLexType is called; every question task created afterwards gets it as is.
     */
    protected RelationType lexType;
    protected DatabaseManager model;
    protected AppPreferences settings;

    public ExerciseQuestionProvider(DatabaseManager model, AppPreferences settings) {
        this.model = model;
        this.settings = settings;
    }

    /**
     * Get question iterator with given size.
     *
     * @param size   Size of questions
     * @param studyId If null, the study id from the settings is used.
     */
    public Listenable<ExerciseQuestionIterator> getQuestionIterator(int size, Long studyId) {
        // A null studyId falls back to the study id in settings.
        return createQuestionTask(size, studyId);
    }

    public Listenable<CheckQuestionTask.CheckQuestionResult> checkAnswer(
            ExerciseQuestion exercise,
            String answer,
            boolean saveAsCompleted) {
        return new CheckQuestionTask(model).prepare(exercise, answer, saveAsCompleted);
    }

    protected GenerateQuestionsTask createQuestionTask(int size, Long languageId) {
        // Resolved on each call, so a change in settings applies to the next iterator.
        Long _languageId = languageId == null ? settings.getStudyId() : languageId;
        return new GenerateQuestionsTask(model).setParams(size, _languageId, lexType);
    }
    
    /**
     * Affects only tasks created after this call; tasks already built keep the old value.
     */
    public void setLexType(RelationType lexType) {
        this.lexType = lexType;
    }
}
