/*
 * Contract for screens that can tell their exercise to move on to the next question.
 */
package com.si.wordswot.presenters.exercises;

public interface ExerciseController {

    public void nextQuestion();
}
