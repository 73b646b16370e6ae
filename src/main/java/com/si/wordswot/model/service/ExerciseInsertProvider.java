package com.si.wordswot.model.service;

import com.si.wordswot.async.base.Listenable;
import com.si.wordswot.async.tasks.exercises.CheckInsertTask;
import com.si.wordswot.async.tasks.exercises.ExerciseInsert;
import com.si.wordswot.async.tasks.exercises.ExerciseInsertIterator;
import com.si.wordswot.async.tasks.exercises.GenerateInsertTask;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.settings.AppPreferences;

/**
 * Provides insert exercises and checks their answers.
 */
public class ExerciseInsertProvider {
    protected DatabaseManager model;
    protected AppPreferences settings;

    public ExerciseInsertProvider(DatabaseManager model, AppPreferences settings) {
        this.model = model;
        this.settings = settings;
    }

    /**
     * Get insert iterator with given size.
     *
     * @param size Number of results.
     */
    public Listenable<ExerciseInsertIterator> getInsertIterator(int size) {
        // The size is passed straight to the generator as its limit; no range check is done here.
        return createInsertTask(size);
    }

    /**
     * Check if the given answer is valid.
     *
     * @param exercise        Corresponding taken from {@link ExerciseInsertIterator}.
     * @param answer          Provided answer.
     * @param saveAsCompleted Whether to write this exercise to progress as completed.
     */
    public Listenable<CheckInsertTask.CheckInsertResult> checkAnswer(
            ExerciseInsert exercise,
            String answer,
            boolean saveAsCompleted) {
        // A new CheckInsertTask is built per call, so each answer check is independent of earlier
        // ones.
        return new CheckInsertTask(model).prepare(exercise, answer, saveAsCompleted);
    }

    /**
     * Protected so subclasses can change how the insert task is configured.
     */
    protected GenerateInsertTask createInsertTask(int size) {
        return new GenerateInsertTask(model).setLimit(size);
    }
}
