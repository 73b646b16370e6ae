package com.si.wordswot.exercises.fragments;

import com.si.wordswot.presenters.exercises.ExerciseController;

/**
 * Tracks whether the question on an exercise screen has been moved past; next() moves the exercise
 * on through its controller.
 */
public class AnswerTracker {

    private final ExerciseController controller;
    private boolean completed;

    public AnswerTracker(ExerciseController controller) {
        this.controller = controller;
    }

    /**
     * A screen that shows again shows a question that is not moved past yet.
     */
    public void resume() {
        // Called when the screen shows again; the question starts out not moved past.
        completed = false;
    }

    public void next() {
        // Set before the controller runs, so isCompleted already reads true during nextQuestion.
        completed = true;
        controller.nextQuestion();
    }

    public boolean isCompleted() {
        return completed;
    }
}
